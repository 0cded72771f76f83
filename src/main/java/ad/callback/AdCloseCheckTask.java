package ad.callback;

import c.Ka.ActivityUtil;

/**
 * Posts the reward notification to the UI thread only while a listener is set and the activity
 * lives.
 */
public class AdCloseCheckTask implements Runnable {

    public final RewardAdListener owner;

    public AdCloseCheckTask(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.listener != null && ActivityUtil.isAlive(owner.activity)) {
            owner.activity.runOnUiThread(new AdCloseNotifier(this));
        }
    }
}
