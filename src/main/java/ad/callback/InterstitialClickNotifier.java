/*
 * Runnable that calls the interstitial listener's onAdClick with the placement;
 * InterstitialAdListener2.onAdClick posts it to the UI thread.
 */
package ad.callback;

public class InterstitialClickNotifier implements Runnable {
    public final InterstitialAdListener2 listener;

    public InterstitialClickNotifier(InterstitialAdListener2 adListener) {
        this.listener = adListener;
    }

    @Override
    public void run() {
        this.listener.listener.onAdClick(this.listener.placement);
    }
}
