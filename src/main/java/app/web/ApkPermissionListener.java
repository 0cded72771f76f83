/*
 * Acts on the storage-permission answer for a web APK download. A grant opens the download dialog
 * for the task's url on the host activity. A denial shows the permission tip and downloads
 * nothing.
 */
package app.web;

import app.core.base.permission.PermissionUtils;

import com.lordara.commonlibrary.download.dialog.DownloadDialogFragment;
import com.lordara.commonlibrary.permission.PermissionTipDialog;
import com.zanlilife.say.R;

/**
 * 存储权限
 */
public class ApkPermissionListener implements PermissionUtils.PermissionCallback {

    public final ApkDownloadTask task;

    public ApkPermissionListener(ApkDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onDenied() {
        // The tip goes on the activity's support fragment manager, not a child fragment's.
        PermissionTipDialog.show(task.presenter.getView().getActivity().getSupportFragmentManager(), R.string.permission_storage);
    }

    @Override
    public void onGranted() {
        DownloadDialogFragment.show(task.presenter.getView().getActivity(), task.url);
    }
}
