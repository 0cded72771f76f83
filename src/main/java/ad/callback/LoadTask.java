package ad.callback;

import android.app.Activity;

import sdk.reward.RewardCallback;

public class LoadTask implements Runnable {
    public final AdManager manager;
    public final RewardCallback ad;
    public final Activity activity;
    public final String unitId;
    public final AdManager.RewardAdListener listener;

    public LoadTask(AdManager adManager, RewardCallback callback, Activity activity, String id, AdManager.RewardAdListener rewardListener) {
        this.manager = adManager;
        this.ad = callback;
        this.activity = activity;
        this.unitId = id;
        this.listener = rewardListener;
    }

    @Override
    public void run() {
        AdManager.delegateShowRewardFragment(this.manager, this.ad, this.activity, this.unitId, this.listener);
    }
}
