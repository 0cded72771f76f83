/*
 * Runs on the UI thread after a transport failure: it shows the download-failed toast and
 * dismisses the update dialog, with no install step.
 */
package app.update;

import com.zanlilife.say.R;

public class DownloadFailTask implements Runnable {

    public final DownloadCallback callback;

    public DownloadFailTask(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.presenter.getView().showToast(R.string.download_update_fail_toast);
        this.callback.presenter.getView().dismissDialog();
    }
}
