/*
 * Runnable that Mob68Adapter.loadBannerAd posts to end a banner request in
 * BannerAdCallback.onError with code -60000 and an ErrorMessages text.
 */
package app.ads.adapter;

import app.ads.adapter.AdAdapter.BannerAdCallback;
import app.util.ErrorMessages;

public class BannerErrorTask implements Runnable {
    public final BannerAdCallback listener;

    public BannerErrorTask(Mob68Adapter adapter, BannerAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onError(-60000, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
    }
}
