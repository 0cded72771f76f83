package app.ads.adapter;

import app.ads.adapter.AdAdapter.ExpressAdCallback;
import app.util.ErrorMessages;

/**
 * Reports a fixed failure with a null ad and code -60000 to an ExpressAdCallback. The adapter
 * argument is not kept.
 */
public class NativeFeedErrorTask implements Runnable {
    public final ExpressAdCallback listener;

    public NativeFeedErrorTask(Mob68Adapter adapter, ExpressAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onError(null, -60000, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
    }
}
