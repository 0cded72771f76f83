/*
 * Runnable that calls the interstitial listener's onAdClose with the placement;
 * InterstitialAdListener2.onAdClose posts it to the UI thread.
 */
package ad.callback;

public class InterstitialCloseNotifier implements Runnable {
    public final InterstitialAdListener2 listener;

    public InterstitialCloseNotifier(InterstitialAdListener2 adListener) {
        this.listener = adListener;
    }

    @Override
    public void run() {
        this.listener.listener.onAdClose(this.listener.placement);
    }
}
