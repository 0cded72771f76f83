/*
 * Posts a reward-earned notification to the load activity's UI thread, but only while the reward
 * listener has a callback and its activity is still alive.
 */
package ad.callback;

import app.util.ActivityUtil;

public class AdCloseCheckTask implements Runnable {

    public final RewardAdListener owner;

    public AdCloseCheckTask(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // AdCloseNotifier does not repeat this check, so this guard is what keeps the posted call
        // off a null callback or a dead activity.
        if (owner.callbackListener != null && ActivityUtil.isAlive(owner.loadActivity)) {
            owner.loadActivity.runOnUiThread(new AdCloseNotifier(this));
        }
    }
}
