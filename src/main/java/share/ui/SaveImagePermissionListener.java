/*
 * Permission callback for the save-image item. On grant it saves the thumbnail through the
 * presenter and closes the dialog; when a rationale is needed it asks the view for the tip dialog.
 */
package share.ui;

import app.core.base.permission.PermissionUtils;

public class SaveImagePermissionListener implements PermissionUtils.PermissionCallback {

    public final ShareItemClickListener itemListener;

    public SaveImagePermissionListener(ShareItemClickListener presenter) {
        this.itemListener = presenter;
    }

    @Override
    public void showPermissionTip() {
        SharePresenter.getView(itemListener.presenter).showPermissionTipDialog();
    }

    @Override
    public void onGranted() {
        itemListener.presenter.saveImage();
        SharePresenter.getView(itemListener.presenter).dismissDialog();
    }
}
