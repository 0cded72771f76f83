/*
 * Runnable that reports the fixed error code -20000, with a text from ErrorMessages, to a load
 * result callback when the provider's handler runs it.
 */
package app.ads.adapter;

import app.util.ErrorMessages;

/**
 * 错误回调任务
 */

public class ErrorPostTask implements Runnable {

    public final AdAdapter.ResultCallback callback;

    public ErrorPostTask(GdtAdProvider gdtAdProvider, AdAdapter.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError(-20000, ErrorMessages.get(""));
    }
}
