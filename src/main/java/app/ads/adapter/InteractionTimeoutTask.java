/*
 * Runnable that, when run, reports an interstitial failure to its callback with code -50001 and a
 * message from ErrorMessages.
 */
package app.ads.adapter;

public class InteractionTimeoutTask implements Runnable {
    public final AdAdapter.InteractionAdCallback callback;

    public InteractionTimeoutTask(AdSdkAdapter adapter, AdAdapter.InteractionAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError(-50001, app.util.ErrorMessages.get(""));
    }
}
