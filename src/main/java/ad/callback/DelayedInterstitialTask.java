/*
 * Deferred runnable that starts a feed ad load through delegateDoLoadFeed, using the stored
 * placement id, count and FeedAdListener. If the activity is no longer alive when it runs, nothing
 * is loaded and the callback receives no notice.
 */
package ad.callback;

import android.app.Activity;

import app.util.ActivityUtil;

public class DelayedInterstitialTask implements Runnable {

    public final AdManager manager;
    public final Activity activity;
    public final String placementId;
    public final int count;
    public final AdManager.FeedAdListener callback;

    public DelayedInterstitialTask(final AdManager manager, final Activity activity, final String placementId, final int count, final AdManager.FeedAdListener callback) {
        this.manager = manager;
        this.activity = activity;
        this.placementId = placementId;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (ActivityUtil.isAlive(activity)) {
            manager.delegateDoLoadFeed(activity, placementId, count, callback);
        }
    }
}
