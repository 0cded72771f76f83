/*
 * Deferred runnable that starts a reward video load through delegateLoadRewardVideo, passing the
 * stored placement id, tag, boolean flag and listener. It does this only if the activity is still
 * alive when the task runs; otherwise nothing is loaded and the listener is not called.
 */
package ad.callback;

import android.app.Activity;

import app.util.ActivityUtil;

public class DelayedSplashShowTask implements Runnable {

    public final AdManager manager;
    public final Activity activity;
    public final String placementId;
    public final String tag;
    public final boolean flag;
    public final AdManager.RewardVideoAdListener callback;

    public DelayedSplashShowTask(final AdManager manager, final Activity activity, final String placementId, final String tag, final boolean flag, final AdManager.RewardVideoAdListener callback) {
        this.manager = manager;
        this.activity = activity;
        this.placementId = placementId;
        this.tag = tag;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (ActivityUtil.isAlive(activity)) {
            manager.delegateLoadRewardVideo(activity, placementId, tag, flag, callback);
        }
    }
}
