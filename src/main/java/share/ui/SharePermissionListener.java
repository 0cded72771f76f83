/*
 * Permission callback for channel 3 when a thumbnail is present: a grant starts that platform
 * share, and a needed rationale shows the view's tip dialog.
 */
package share.ui;

import app.core.base.permission.PermissionUtils;

public class SharePermissionListener implements PermissionUtils.PermissionCallback {

    public final ShareItemClickListener itemListener;

    public SharePermissionListener(ShareItemClickListener presenter) {
        this.itemListener = presenter;
    }

    @Override
    public void showPermissionTip() {
        SharePresenter.getView(itemListener.presenter).showPermissionTipDialog();
    }

    @Override
    public void onGranted() {
        itemListener.presenter.shareToPlatform(3);
    }
}
