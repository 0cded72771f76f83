/*
 * Runnable that the splash dispatcher posts to the UI thread to report an ad click, with its
 * placement id, to the splash listener.
 */
package ad.callback;

public class AdClickDispatchTask implements Runnable {

    public final AdEventDispatcher adHolder;

    public AdClickDispatchTask(final AdEventDispatcher adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        // The listener is not checked again here, because AdEventDispatcher posts this only after
        // its null and activity-alive check.
        adHolder.listener.onAdClick(adHolder.placementId);
    }
}
