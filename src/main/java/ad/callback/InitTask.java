package ad.callback;

import sdk.reward.RewardCallback;

public class InitTask implements Runnable {
    public final RewardCallback ad;

    public InitTask(AdManager adManager, RewardCallback callback) {
        this.ad = callback;
    }

    @Override
    public void run() {
        this.ad.onMessage(ErrorMessages.get(""));
    }
}
