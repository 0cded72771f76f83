/*
 * Runnable that calls the interstitial listener's onAdShow with the placement, posted from
 * InterstitialAdListener2.onAdShow.
 */
package ad.callback;

public class InterstitialShowNotifier implements Runnable {
    public final InterstitialAdListener2 listener;

    public InterstitialShowNotifier(InterstitialAdListener2 adListener) {
        this.listener = adListener;
    }

    @Override
    public void run() {
        this.listener.listener.onAdShow(this.listener.placement);
    }
}
