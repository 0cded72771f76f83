/*
 * Runnable that delivers the code and the already sanitized message from
 * BannerAdListener2.onError, together with the placement, to the banner listener's onError on the
 * UI thread.
 */
package ad.callback;

public class AdErrorNotifier implements Runnable {
    public final BannerAdListener2 owner;
    public final int errorCode;
    public final String errorMessage;

    public AdErrorNotifier(BannerAdListener2 bannerListener, int code, String message) {
        this.owner = bannerListener;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public void run() {
        this.owner.listener.onError(this.owner.placement, this.errorCode, this.errorMessage);
    }
}
