/*
 * Runnable that MintegralAdapter.loadInteractionAd posts, so an interstitial request ends in
 * InteractionAdCallback.onError with code -70000 and an ErrorMessages text.
 */
package app.ads.adapter;

import app.ads.adapter.AdAdapter.InteractionAdCallback;
import app.util.ErrorMessages;

public class MintegralInterstitialErrorTask implements Runnable {
    public final InteractionAdCallback listener;

    public MintegralInterstitialErrorTask(MintegralAdapter adapter, InteractionAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onError(-70000, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
    }
}
