/*
 * Runnable that the splash dispatcher posts to the UI thread to pass an error code and message to
 * the splash listener, together with its placement id.
 */
package ad.callback;

public class AdErrorDispatchTask implements Runnable {

    public final AdEventDispatcher adHolder;

    public final int code;

    /**
     * This holds the text returned by delegateSanitize in AdEventDispatcher.onError, not the
     * adapter's raw message.
     */
    public final String message;

    public AdErrorDispatchTask(final AdEventDispatcher adHolder, final int code, final String message) {
        this.adHolder = adHolder;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        adHolder.listener.onError(adHolder.placementId, code, message);
    }
}
