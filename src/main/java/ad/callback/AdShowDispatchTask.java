/*
 * Runnable that the splash dispatcher posts to the UI thread to report that an ad was shown, with
 * its placement id, to the splash listener.
 */
package ad.callback;

public class AdShowDispatchTask implements Runnable {

    public final AdEventDispatcher adHolder;

    public AdShowDispatchTask(final AdEventDispatcher adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        adHolder.listener.onAdShow(adHolder.placementId);
    }
}
