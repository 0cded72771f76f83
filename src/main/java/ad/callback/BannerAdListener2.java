/*
 * Receives load, error and completion results for one native ad request from an AdAdapter. Each
 * result is reported to EventReporter with the placement, the unit id and the slot's id and
 * source. Each is then relayed to the caller's NativeAdListener through a small Runnable posted
 * with runOnUiThread, but only when a listener was given and ActivityUtil.isAlive accepts the
 * activity. Logging and reporting happen whether or not anything is relayed.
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

public class BannerAdListener2 implements AdAdapter.ResultCallback {
    public final AdManager manager;
    public final String placement;
    public final String unitId;
    public final AdConfig.AdSlot2 adUnit;
    public final Activity activity;
    public final AdManager.NativeAdListener listener;

    public BannerAdListener2(AdManager adManager, String pl, String id, AdConfig.AdSlot2 unit, Activity activity, AdManager.NativeAdListener nativeListener) {
        this.manager = adManager;
        this.placement = pl;
        this.unitId = id;
        this.adUnit = unit;
        this.activity = activity;
        this.listener = nativeListener;
    }

    @Override // app.ads.adapter.AdAdapter.ResultCallback
    public void onEntryLoaded(AdManager.NativeAd entry) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        // Reporting comes before the alive check, so the event is recorded even when nothing
        // reaches the listener.
        EventReporter.getInstance().report(this.placement, AdType.NATIVE, this.unitId, this.adUnit.getSlotId(), this.adUnit.getSource(), 6, 0, null);
        if (ActivityUtil.isAlive(this.activity) && this.listener != null) {
            this.activity.runOnUiThread(new AdLoadNotifier(this, entry));
        }
    }

    @Override // app.ads.adapter.AdAdapter.ResultCallback
    public void onError(int code, String message) {
        // The sanitized message goes to the log and the listener, while EventReporter receives the
        // raw message.
        String strDelegateSanitize = AdManager.delegateSanitize(this.manager, message);
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("") + code + ErrorMessages.get("") + strDelegateSanitize);
        EventReporter.getInstance().report(this.placement, AdType.NATIVE, this.unitId, this.adUnit.getSlotId(), this.adUnit.getSource(), 4, code, message);
        if (this.listener != null && ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new AdErrorNotifier(this, code, strDelegateSanitize));
        }
    }

    @Override // app.ads.adapter.AdAdapter.ResultCallback
    public void onCompleted(int index) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("") + index);
        EventReporter.getInstance().report(this.placement, AdType.NATIVE, this.unitId, this.adUnit.getSlotId(), this.adUnit.getSource(), 2, 0, null);
        if (this.listener != null && ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new AdClickNotifier(this, index));
        }
    }
}
