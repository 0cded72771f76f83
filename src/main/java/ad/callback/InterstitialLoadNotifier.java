/*
 * Runnable that calls the interstitial listener's onAdLoad with the placement once the adapter
 * reports the ad ready.
 */
package ad.callback;

public class InterstitialLoadNotifier implements Runnable {
    public final InterstitialAdListener2 listener;

    public InterstitialLoadNotifier(InterstitialAdListener2 adListener) {
        this.listener = adListener;
    }

    @Override
    public void run() {
        this.listener.listener.onAdLoad(this.listener.placement);
    }
}
