/*
 * Handles the storage-permission answer for the update dialog. A grant starts the presenter's
 * download at once. A denial shows a storage-permission tip on the fragment's child fragment
 * manager and starts nothing.
 */
package app.update;

import app.core.base.permission.PermissionUtils;

import com.lordara.commonlibrary.permission.PermissionTipDialog;
import com.lordara.mileage.ui.update.UpdateDialogFragment;
import com.zanlilife.say.R;

public class UpdateStorageListener implements PermissionUtils.PermissionCallback {

    public final UpdateDialogFragment fragment;

    public UpdateStorageListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.presenter.downloadApk();
    }

    @Override
    public void onDenied() {
        PermissionTipDialog.show(this.fragment.getChildFragmentManager(), R.string.permission_storage);
    }
}
