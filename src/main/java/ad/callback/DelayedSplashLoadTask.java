/*
 * Deferred runnable that asks the manager to show a reward fragment in the given FragmentHolder
 * for the placement, reporting to the VideoAdListener. Unlike the Delayed tasks here that call
 * ActivityUtil.isAlive first, it checks no activity state before making the call.
 */
package ad.callback;

import android.app.Activity;

import ui.fragment.FragmentHolder;

public class DelayedSplashLoadTask implements Runnable {

    public final AdManager manager;
    public final FragmentHolder adTarget;
    public final Activity activity;
    public final String placementId;
    public final AdManager.VideoAdListener callback;

    public DelayedSplashLoadTask(final AdManager manager, final FragmentHolder adTarget, final Activity activity, final String placementId, final AdManager.VideoAdListener callback) {
        this.manager = manager;
        this.adTarget = adTarget;
        this.activity = activity;
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.delegateShowRewardFragment(adTarget, activity, placementId, callback);
    }
}
