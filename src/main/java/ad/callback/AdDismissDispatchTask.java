/*
 * Runnable that the splash dispatcher posts to the UI thread to report an ad dismissal, with its
 * placement id, to the splash listener.
 */
package ad.callback;

public class AdDismissDispatchTask implements Runnable {

    public final AdEventDispatcher adHolder;

    public AdDismissDispatchTask(final AdEventDispatcher adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        adHolder.listener.onAdDismiss(adHolder.placementId);
    }
}
