/*
 * Handles feed-with-video callbacks for one ad source within a request that may fan out to several
 * sources. The source is identified by a Pair whose first value is reported in the slot id
 * position and whose second is the AdConfig.AdSlot2. When the caller gives the same loadedAds and
 * expectedAds maps to several instances, each load or whole-source error is stored under its own
 * Pair, and the answer that completes the set merges the results through AdManager and delivers
 * them once. Click, show, single-ad errors and video playback events are relayed immediately to
 * the FeedAdListener on the UI thread, and only when ActivityUtil.isAlive accepts the activity.
 */
package ad.callback;

import android.app.Activity;
import android.util.Pair;

import app.ads.adapter.AdAdapter;
import app.config.AdConfig;
import common.constant.AdType;
import common.log.DebugLog;
import app.stats.EventReporter;
import app.util.ActivityUtil;
import app.util.ErrorMessages;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoAdListener implements AdAdapter.ExpressAdCallback {
    public final AdManager manager;
    public final Pair placement;
    public final String unitId;
    /**
     * Results collected so far, keyed by source Pair; a null value marks a source whose whole load
     * failed.
     */
    public final Map loadedAds;
    /**
     * Only its size matters here: merging starts once loadedAds reaches the same number of
     * entries.
     */
    public final Map expectedAds;
    public final List adUnits;
    public final Activity activity;
    public final AdManager.FeedAdListener listener;
    /**
     * Click count per ad id, created on the first click of each ad.
     */
    public final Map clickCounts;

    public VideoAdListener(AdManager adManager, Pair pair, String id, Map loaded, Map expected, List units, Activity activity, AdManager.FeedAdListener feedListener, Map clicks) {
        this.manager = adManager;
        this.placement = pair;
        this.unitId = id;
        this.loadedAds = loaded;
        this.expectedAds = expected;
        this.adUnits = units;
        this.activity = activity;
        this.listener = feedListener;
        this.clickCounts = clicks;
    }

    @Override // app.ads.adapter.AdAdapter.ExpressAdCallback
    public void onAdClick(String id) {
        // A missing entry starts at 1 and an existing one is incremented, for example 1 becomes 2.
        // The stored value is read back so that the limit check sees this click.
        this.clickCounts.put(id, this.clickCounts.get(id) != null ? 1 + ((Integer) this.clickCounts.get(id)) : 1);
        AdManager.delegateCheckAdLimit(this.manager, this.activity, ((Integer) this.clickCounts.get(id)).intValue());
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        EventReporter.getInstance().report(id, AdType.FEED, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 2, 0, null);
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new VideoClickNotifier(this, id));
        }
    }

    @Override // app.ads.adapter.AdAdapter.ExpressAdCallback
    public void onAdLoad(List<AdManager.FeedAd> ads) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("") + ((String) this.placement.first) + " " + ads.size());
        // The load is reported with a null id since it covers the whole list for this source.
        EventReporter.getInstance().report(null, AdType.FEED, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 6, 0, null);
        // A second answer from the same source replaces its entry, so it cannot complete the set
        // twice.
        this.loadedAds.put(this.placement, ads);
        // every expected source has answered: merge and deliver, or release if the activity is gone
        if (this.loadedAds.size() == this.expectedAds.size()) {
            // With two expected sources, suppose source A fails as a whole (size 1) and source B
            // then loads (size 2). The merge runs here with A's null entry and B's list both
            // present.
            List listDelegateMergeAds = AdManager.delegateMergeAds(this.manager, this.adUnits, this.loadedAds);
            if (ActivityUtil.isAlive(this.activity)) {
                this.activity.runOnUiThread(new VideoLoadNotifier(this, listDelegateMergeAds));
                return;
            }
            // If the activity is not alive, the merged ads are destroyed so that they are released
            // without being delivered.
            Iterator it = listDelegateMergeAds.iterator();
            while (it.hasNext()) {
                ((AdManager.FeedAd) it.next()).destroy();
            }
        }
    }

    @Override // app.ads.adapter.AdAdapter.ExpressAdCallback
    public void onAdShow(String id) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        EventReporter.getInstance().report(id, AdType.FEED, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 1, 0, null);
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new VideoShowNotifier(this, id));
        }
    }

    @Override // app.ads.adapter.AdAdapter.ExpressAdCallback
    public void onError(String id, int code, String message) {
        String strDelegateSanitize = AdManager.delegateSanitize(this.manager, message);
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("") + ((String) this.placement.first) + ErrorMessages.get("") + code + ErrorMessages.get("") + strDelegateSanitize);
        AdManager.delegateTrackResult(this.manager, AdType.FEED, (AdConfig.AdSlot2) this.placement.second, id, code, message);
        EventReporter.getInstance().report(id, AdType.FEED, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 4, code, message);
        // A null id means the error covers this source's whole load, so it takes part in the
        // fan-in like a load would.
        if (id == null) {
            // The null value still adds this key, letting loadedAds.size() reach the expected
            // count when the other sources have answered.
            this.loadedAds.put(this.placement, null);
            if (this.loadedAds.size() == this.expectedAds.size()) {
                List listDelegateMergeAds = AdManager.delegateMergeAds(this.manager, this.adUnits, this.loadedAds);
                if (ActivityUtil.isAlive(this.activity)) {
                    // VideoLoadErrorNotifier delivers the merged ads if any exist, and otherwise
                    // reports this error, so the last failing source's code and message reach the
                    // listener.
                    this.activity.runOnUiThread(new VideoLoadErrorNotifier(this, listDelegateMergeAds, code, strDelegateSanitize));
                    return;
                }
                return;
            }
            return;
        }
        // An error with an id belongs to one ad and is relayed without touching the merge state.
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new VideoErrorNotifier(this, id, code, strDelegateSanitize));
        }
    }

    @Override // app.ads.adapter.AdAdapter.ExpressAdCallback
    public void onVideoComplete(String id) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        // Completion is reported with code 5, while start, pause and resume below are only logged
        // and relayed.
        EventReporter.getInstance().report(id, AdType.FEED, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 5, 0, null);
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new VideoCompleteNotifier(this, id));
        }
    }

    @Override // app.ads.adapter.AdAdapter.ExpressAdCallback
    public void onVideoPause(String id) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new VideoPauseNotifier(this, id));
        }
    }

    @Override // app.ads.adapter.AdAdapter.ExpressAdCallback
    public void onVideoResume(String id) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new VideoResumeNotifier(this, id));
        }
    }

    @Override // app.ads.adapter.AdAdapter.ExpressAdCallback
    public void onVideoStart(String id) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new VideoStartNotifier(this, id));
        }
    }
}
