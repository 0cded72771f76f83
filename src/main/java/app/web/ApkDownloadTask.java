/*
 * Asks for storage permission for an APK url and passes the url on through ApkPermissionListener,
 * which opens the download dialog once permission is granted.
 */
package app.web;

import androidx.fragment.app.Fragment;

import app.core.base.permission.PermissionUtils;

/**
 * 下载APP task
 */
public class ApkDownloadTask implements Runnable {

    public final String url;

    public final WebViewPresenter presenter;

    public ApkDownloadTask(WebViewPresenter presenter, final String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void run() {
        // The view is cast to Fragment, so this task needs a Fragment-backed view.
        PermissionUtils.requestStoragePermission((Fragment) presenter.getView(), new ApkPermissionListener(this));
    }
}
