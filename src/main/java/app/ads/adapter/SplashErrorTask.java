package app.ads.adapter;

import app.ads.adapter.AdAdapter.SplashAdCallback;
import app.util.ErrorMessages;

/**
 * Reports a fixed failure with code -60000 to a splash callback. The adapter argument is not kept.
 */
public class SplashErrorTask implements Runnable {
    public final SplashAdCallback listener;

    public SplashErrorTask(Mob68Adapter adapter, SplashAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onError(-60000, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
    }
}
