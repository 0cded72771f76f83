/*
 * Adapts an AdAdapter interaction callback for one interstitial request. Each event is logged, all
 * except close are reported to EventReporter, and each is relayed on the UI thread to the caller's
 * listener through its own notifier Runnable. Relaying requires a non-null listener and an
 * activity that ActivityUtil.isAlive accepts. Clicks also bump a caller-supplied counter and pass
 * the new count to AdManager's ad limit check, and errors are also passed to AdManager's result
 * tracking.
 */
package ad.callback;

import android.app.Activity;

import app.ads.adapter.AdAdapter;
import app.config.AdConfig;
import common.constant.AdType;
import common.log.DebugLog;
import app.stats.EventReporter;
import app.util.ActivityUtil;
import app.util.ErrorMessages;

public class InterstitialAdListener2 implements AdAdapter.InteractionAdCallback {
    public final AdManager manager;
    public final String placement;
    public final String unitId;
    public final AdConfig.AdSlot2 adUnit;
    public final AdManager.InterstitialAdListener2 listener;
    public final Activity activity;
    /**
     * One-element array used as a mutable click counter. It comes from the caller, so the count
     * persists beyond this object and is visible to anyone else holding the same array.
     */
    public final int[] clickCounts;

    public InterstitialAdListener2(AdManager adManager, String pl, String id, AdConfig.AdSlot2 unit, AdManager.InterstitialAdListener2 interstitialListener, Activity activity, int[] clicks) {
        this.manager = adManager;
        this.placement = pl;
        this.unitId = id;
        this.adUnit = unit;
        this.listener = interstitialListener;
        this.activity = activity;
        this.clickCounts = clicks;
    }

    @Override // app.ads.adapter.AdAdapter.InteractionAdCallback
    public void onAdReady() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        // Reporting precedes the alive check, so the event is recorded even if the activity is
        // gone.
        EventReporter.getInstance().report(this.placement, AdType.INTERSTITIAL, this.unitId, this.adUnit.getSlotId(), this.adUnit.getSource(), 6, 0, null);
        if (this.listener != null && ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new InterstitialLoadNotifier(this));
        }
    }

    @Override // app.ads.adapter.AdAdapter.InteractionAdCallback
    public void onAdClick() {
        // The counter is incremented before the limit check so that the check sees this click; for
        // example, a stored 2 becomes 3 and 3 is passed on.
        int i = this.clickCounts[0] + 1;
        this.clickCounts[0] = i;
        AdManager.delegateCheckAdLimit(this.manager, this.activity, i);
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        EventReporter.getInstance().report(this.placement, AdType.INTERSTITIAL, this.unitId, this.adUnit.getSlotId(), this.adUnit.getSource(), 2, 0, null);
        if (this.listener != null && ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new InterstitialClickNotifier(this));
        }
    }

    @Override // app.ads.adapter.AdAdapter.InteractionAdCallback
    public void onAdClose() {
        // Close is only logged and relayed; no EventReporter event is sent for it.
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        if (this.listener != null && ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new InterstitialCloseNotifier(this));
        }
    }

    @Override // app.ads.adapter.AdAdapter.InteractionAdCallback
    public void onAdShow() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        EventReporter.getInstance().report(this.placement, AdType.INTERSTITIAL, this.unitId, this.adUnit.getSlotId(), this.adUnit.getSource(), 1, 0, null);
        if (this.listener != null && ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new InterstitialShowNotifier(this));
        }
    }

    @Override // app.ads.adapter.AdAdapter.InteractionAdCallback
    public void onError(int code, String message) {
        // The raw message goes to result tracking and EventReporter, and the sanitized one goes to
        // the log and the listener.
        String strDelegateSanitize = AdManager.delegateSanitize(this.manager, message);
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("") + code + ErrorMessages.get("") + strDelegateSanitize);
        AdManager.delegateTrackResult(this.manager, AdType.INTERSTITIAL, this.adUnit, this.placement, code, message);
        EventReporter.getInstance().report(this.placement, AdType.INTERSTITIAL, this.unitId, this.adUnit.getSlotId(), this.adUnit.getSource(), 4, code, message);
        if (this.listener != null && ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new InterstitialErrorNotifier(this, code, strDelegateSanitize));
        }
    }
}
