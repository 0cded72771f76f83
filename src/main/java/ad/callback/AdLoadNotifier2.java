/*
 * Runnable that reports an ad load to the reward listener's callback, passing that listener's ad
 * tag.
 */
package ad.callback;

public class AdLoadNotifier2 implements Runnable {

    public final RewardAdListener owner;

    public AdLoadNotifier2(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callbackListener.onAdLoad(owner.adTag);
    }
}
