/*
 * Writes download task events into the controller's ad state: progress sets state 1 and the
 * fraction, completion sets state 2 and the file, failure sets state 3, and each then refreshes
 * the button.
 */
package app.download;

import base.model.DownloadProgress;
import base.report.AdReporter;

import java.io.File;

public class DownloadCallbackImpl implements DownloadCallback {
    private final DownloadController controller;

    public DownloadCallbackImpl(DownloadController controller) {
        this.controller=controller;
    }

    @Override
    public void onProgress(DownloadProgress progress) {
        controller.ad.downloadInfo.setState(1);
        controller.ad.downloadInfo.setProgress(progress.getProgress());
        controller.refreshButton();
    }

    @Override
    public void onComplete(File file) {
        controller.ad.downloadInfo.setState(2);
        controller.ad.downloadInfo.setFile(file);
        controller.refreshButton();
        // Completion goes straight to the installer, which also starts the install watch.
        controller.openOrInstall();
        AdReporter.report(controller.ad, "app_download_success");
    }

    @Override
    public void onFailed() {
        controller.ad.downloadInfo.setState(3);
        controller.refreshButton();
    }
}
