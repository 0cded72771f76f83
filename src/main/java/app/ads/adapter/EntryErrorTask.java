/*
 * A Runnable that, when run, reports a -40004 load failure with a fixed message to a
 * ResultCallback.
 */
package app.ads.adapter;

import app.util.ErrorMessages;

public class EntryErrorTask implements Runnable {
    public final AdAdapter.ResultCallback callback;

    public EntryErrorTask(BaiduAdapter host, AdAdapter.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onError(-40004, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
    }
}
