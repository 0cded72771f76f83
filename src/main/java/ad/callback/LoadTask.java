/*
 * Runnable that captures a fragment holder, an activity, a unit id and a reward listener and, when
 * run, passes them with the manager to AdManager.delegateShowRewardFragment.
 */
package ad.callback;

import android.app.Activity;

import ui.fragment.FragmentHolder;

public class LoadTask implements Runnable {
    public final AdManager manager;
    public final FragmentHolder ad;
    public final Activity activity;
    public final String unitId;
    public final AdManager.VideoAdListener listener;

    public LoadTask(AdManager adManager, FragmentHolder callback, Activity activity, String id, AdManager.VideoAdListener rewardListener) {
        this.manager = adManager;
        this.ad = callback;
        this.activity = activity;
        this.unitId = id;
        this.listener = rewardListener;
    }

    @Override
    public void run() {
        // All five values are fixed at construction, so the call uses the activity and listener
        // that were current when the task was created.
        AdManager.delegateShowRewardFragment(this.manager, this.ad, this.activity, this.unitId, this.listener);
    }
}
