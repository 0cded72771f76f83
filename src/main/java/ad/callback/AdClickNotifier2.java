/*
 * Runnable that reports an ad click to the reward listener's callback, passing that listener's own
 * ad tag.
 */
package ad.callback;

public class AdClickNotifier2 implements Runnable {

    public final RewardAdListener owner;

    public AdClickNotifier2(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callbackListener.onAdClick(owner.adTag);
    }
}
