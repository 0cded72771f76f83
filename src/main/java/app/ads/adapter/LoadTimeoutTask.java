/*
 * Runnable posted by startLoadTimeout; when run, it reports error -30002 to the ResultCallback
 * with a message from ErrorMessages.
 */
package app.ads.adapter;

public class LoadTimeoutTask implements Runnable {
    public final AdAdapter.ResultCallback callback;

    public LoadTimeoutTask(AdAdapterImpl adapter, AdAdapter.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError(-30002, app.util.ErrorMessages.get(""));
    }
}
