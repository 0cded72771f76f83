/*
 * Runnable that Mob68Adapter.startLoadTimeout posts to call ResultCallback.onError with code
 * -60000 and an ErrorMessages text.
 */
package app.ads.adapter;

import app.ads.adapter.AdAdapter.ResultCallback;
import app.util.ErrorMessages;

public class ExpressErrorTask implements Runnable {
    public final ResultCallback listener;

    public ExpressErrorTask(Mob68Adapter adapter, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onError(-60000, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
    }
}
