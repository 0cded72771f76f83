/*
 * Deferred runnable that starts an express ad load through the manager, using the stored placement
 * id, ratio, count and ExpressAdListener. It checks that the activity is alive when it runs, so a
 * run after the activity is gone starts no load and tells the callback nothing.
 */
package ad.callback;

import android.app.Activity;

import app.util.ActivityUtil;

public class DelayedBannerTask implements Runnable {

    public final AdManager manager;
    public final Activity activity;
    public final String placementId;
    public final float ratio;
    public final int count;
    public final AdManager.ExpressAdListener callback;

    public DelayedBannerTask(final AdManager manager, final Activity activity, final String placementId, final float ratio, final int count, final AdManager.ExpressAdListener callback) {
        this.manager = manager;
        this.activity = activity;
        this.placementId = placementId;
        this.ratio = ratio;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (ActivityUtil.isAlive(activity)) {
            manager.delegateDoLoadExpress(activity, placementId, ratio, count, callback);
        }
    }
}
