/*
 * Runnable that reports an ad as ready to the reward listener's callback, passing that listener's
 * ad tag.
 */
package ad.callback;

public class AdReadyNotifier implements Runnable {

    public final RewardAdListener owner;

    public AdReadyNotifier(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callbackListener.onAdReady(owner.adTag);
    }
}
