/*
 * Handles feed callbacks for one ad source within a request that may fan out to several sources.
 * The source is identified by a Pair whose first value is reported in the slot id position and
 * whose second is the AdConfig.AdSlot2. When the caller gives the same loadedAds and expectedAds
 * maps to several instances, each load or whole-source error records its result under its own
 * Pair. The answer that completes the set merges the results through AdManager and delivers them
 * once. Per-ad events such as click, close, show and single-ad errors are reported and relayed at
 * once to the ExpressAdListener on the UI thread.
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

public class NativeAdCallback implements AdAdapter.FeedAdCallback {
    public final AdManager manager;
    public final Pair placement;
    public final String unitId;
    /**
     * Results collected so far, keyed by source Pair; a null value marks a source that failed as a
     * whole.
     */
    public final Map loadedAds;
    /**
     * Only its size is read here: merging starts once loadedAds holds as many entries as this map.
     */
    public final Map expectedAds;
    public final List adUnits;
    public final Activity activity;
    public final AdManager.ExpressAdListener listener;
    /**
     * Click count per ad id; a missing entry means the ad has had no clicks yet.
     */
    public final Map clickCounts;

    public NativeAdCallback(AdManager adManager, Pair pair, String id, Map loaded, Map expected, List units, Activity activity, AdManager.ExpressAdListener expressListener, Map clicks) {
        this.manager = adManager;
        this.placement = pair;
        this.unitId = id;
        this.loadedAds = loaded;
        this.expectedAds = expected;
        this.adUnits = units;
        this.activity = activity;
        this.listener = expressListener;
        this.clickCounts = clicks;
    }

    @Override // app.ads.adapter.AdAdapter.FeedAdCallback
    public void onAdClick(String id) {
        // The first click for an id stores 1 and later clicks add one, so a stored 2 becomes 3.
        // The updated count is then read back for the limit check.
        this.clickCounts.put(id, this.clickCounts.get(id) != null ? 1 + ((Integer) this.clickCounts.get(id)) : 1);
        AdManager.delegateCheckAdLimit(this.manager, this.activity, ((Integer) this.clickCounts.get(id)).intValue());
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        EventReporter.getInstance().report(id, AdType.EXPRESS, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 2, 0, null);
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new AdClickTask(this, id));
        }
    }

    @Override // app.ads.adapter.AdAdapter.FeedAdCallback
    public void onAdClose(String id) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new AdCloseTask(this, id));
        }
    }

    @Override // app.ads.adapter.AdAdapter.FeedAdCallback
    public void onAdLoad(List<AdManager.ExpressAd> list) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("") + ((String) this.placement.first) + " " + list.size());
        // The load event is reported with a null id because it covers the whole batch, not a
        // single ad.
        EventReporter.getInstance().report(null, AdType.EXPRESS, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 6, 0, null);
        // Keying by this source's Pair means a repeated answer from the same source replaces its
        // entry instead of counting twice.
        this.loadedAds.put(this.placement, list);
        // every expected source has answered: merge and deliver, or release if the activity is gone
        if (this.loadedAds.size() == this.expectedAds.size()) {
            // With three expected sources, the first two answers leave loadedAds at 1 and then 2
            // entries and return here. The third brings it to 3, and only then does AdManager
            // merge the lists using adUnits.
            List listDelegateMergeAds = AdManager.delegateMergeAds(this.manager, this.adUnits, this.loadedAds);
            if (ActivityUtil.isAlive(this.activity)) {
                this.activity.runOnUiThread(new AdLoadTask(this, listDelegateMergeAds));
                return;
            }
            // When the activity is not alive, the merged ads are destroyed one by one, since no
            // listener will receive them.
            Iterator it = listDelegateMergeAds.iterator();
            while (it.hasNext()) {
                ((AdManager.ExpressAd) it.next()).destroy();
            }
        }
    }

    @Override // app.ads.adapter.AdAdapter.FeedAdCallback
    public void onAdShow(String id) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get(""));
        EventReporter.getInstance().report(id, AdType.EXPRESS, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 1, 0, null);
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new AdShowTask(this, id));
        }
    }

    @Override // app.ads.adapter.AdAdapter.FeedAdCallback
    public void onError(String id, int code, String message) {
        String strDelegateSanitize = AdManager.delegateSanitize(this.manager, message);
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("") + ((String) this.placement.first) + ErrorMessages.get("") + code + ErrorMessages.get("") + strDelegateSanitize);
        AdManager.delegateTrackResult(this.manager, AdType.EXPRESS, (AdConfig.AdSlot2) this.placement.second, id, code, message);
        EventReporter.getInstance().report(id, AdType.EXPRESS, this.unitId, (String) this.placement.first, ((AdConfig.AdSlot2) this.placement.second).getSource(), 4, code, message);
        // A null id means the whole source load failed rather than one ad, so the failure counts
        // as this source's answer toward the merge.
        if (id == null) {
            // Storing null as the value still adds this key, so loadedAds.size() grows and the
            // remaining sources can complete the set.
            this.loadedAds.put(this.placement, null);
            if (this.loadedAds.size() == this.expectedAds.size()) {
                List listDelegateMergeAds = AdManager.delegateMergeAds(this.manager, this.adUnits, this.loadedAds);
                if (ActivityUtil.isAlive(this.activity)) {
                    // NativeLoadNotifier delivers the merged ads if any source produced some, and
                    // otherwise reports this error. If every source fails, the listener sees the
                    // code and message of the last one to answer.
                    this.activity.runOnUiThread(new NativeLoadNotifier(this, listDelegateMergeAds, code, strDelegateSanitize));
                    return;
                }
                return;
            }
            return;
        }
        // An error with an id concerns a single ad, so it is relayed directly and the merge state
        // is left untouched.
        if (ActivityUtil.isAlive(this.activity)) {
            this.activity.runOnUiThread(new NativeErrorNotifier(this, id, code, strDelegateSanitize));
        }
    }
}
