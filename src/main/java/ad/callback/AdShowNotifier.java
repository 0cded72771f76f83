/*
 * Runnable that reports an ad show to the reward listener's callback, passing that listener's ad
 * tag.
 */
package ad.callback;

public class AdShowNotifier implements Runnable {

    public final RewardAdListener owner;

    public AdShowNotifier(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callbackListener.onAdShow(owner.adTag);
    }
}
