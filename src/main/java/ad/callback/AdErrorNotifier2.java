/*
 * Runnable that passes an error code and message to the reward listener's callback, tagged with
 * that listener's ad tag.
 */
package ad.callback;

public class AdErrorNotifier2 implements Runnable {

    public final RewardAdListener owner;

    public final int code;

    public final String message;

    public AdErrorNotifier2(final RewardAdListener owner, final int code, final String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // The callback is called without a null check, so whatever runs this task must have
        // checked the callback first.
        owner.callbackListener.onError(owner.adTag, code, message);
    }
}
