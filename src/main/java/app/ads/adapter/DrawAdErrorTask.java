/*
 * A Runnable that, when run, reports a -40004 load failure with a fixed message to an
 * ExpressAdCallback, passing no ad id.
 */
package app.ads.adapter;

import app.util.ErrorMessages;

public class DrawAdErrorTask implements Runnable {
    public final AdAdapter.ExpressAdCallback callback;

    public DrawAdErrorTask(BaiduAdapter host, AdAdapter.ExpressAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onError(null, -40004, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
    }
}
