/*
 * Runnable that passes a single-ad error from NativeAdCallback.onError, with the ad id, code and
 * sanitized message, to the express listener's onError on the UI thread.
 */
package ad.callback;

public class NativeErrorNotifier implements Runnable {
    public final NativeAdCallback owner;
    public final String adId;
    public final int errorCode;
    public final String errorMessage;

    public NativeErrorNotifier(NativeAdCallback callback, String id, int code, String message) {
        this.owner = callback;
        this.adId = id;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public void run() {
        this.owner.listener.onError(this.adId, this.errorCode, this.errorMessage);
    }
}
