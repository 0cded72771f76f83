/*
 * Runnable that reports a completed video to the reward listener's callback, passing that
 * listener's ad tag.
 */
package ad.callback;

public class VideoCompleteNotifier2 implements Runnable {

    public final RewardAdListener owner;

    public VideoCompleteNotifier2(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callbackListener.onVideoComplete(owner.adTag);
    }
}
