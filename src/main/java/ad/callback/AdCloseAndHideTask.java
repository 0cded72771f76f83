/*
 * Reports an ad close to the reward listener's callback, then sets that listener's skip-reported
 * flag.
 */
package ad.callback;

public class AdCloseAndHideTask implements Runnable {

    public final RewardAdListener owner;

    public AdCloseAndHideTask(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callbackListener.onAdClose(owner.adTag);
        // AdRequestHandler checks this flag before it sends a close itself, so setting it here
        // keeps that second close from being sent.
        RewardAdListener.setSkipReported(owner, true);
    }
}
