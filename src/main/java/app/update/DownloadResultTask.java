/*
 * Runs on the UI thread with the outcome of a completed response, choosing between installing the
 * saved file and showing the failure toast.
 */
package app.update;

import app.util.ApkUtils;

import com.zanlilife.say.R;

import java.io.File;

public class DownloadResultTask implements Runnable {

    public final DownloadCallback callback;

    public final boolean success;

    public final File file;

    public DownloadResultTask(DownloadCallback callback, boolean success, File file) {
        this.callback = callback;
        this.success = success;
        this.file = file;
    }

    @Override
    public void run() {
        if (this.success) {
            callback.presenter.getView().showToast(R.string.download_success_toast);
            // The install is given the file saved by DownloadCallback; it is non-null only when
            // success is true.
            ApkUtils.install(callback.presenter.getView().getActivity(), file);
        } else {
            callback.presenter.getView().showToast(R.string.download_update_fail_toast);
        }

        // The dialog is dismissed on both paths, after the toast.
        callback.presenter.getView().dismissDialog();
    }
}
