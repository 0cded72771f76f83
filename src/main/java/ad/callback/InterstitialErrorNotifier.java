/*
 * Runnable that delivers the code and the sanitized message from InterstitialAdListener2.onError,
 * together with its placement, to the caller's interstitial listener on the UI thread.
 */
package ad.callback;

public class InterstitialErrorNotifier implements Runnable {
    public final InterstitialAdListener2 owner;
    public final int errorCode;
    public final String errorMessage;

    public InterstitialErrorNotifier(InterstitialAdListener2 adListener, int code, String message) {
        this.owner = adListener;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public void run() {
        this.owner.listener.onError(this.owner.placement, this.errorCode, this.errorMessage);
    }
}
