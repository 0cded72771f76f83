/*
 * Links a location-permission request back to HomePresenter. Before asking, it shows a tip dialog
 * with the location permission text in the view's child fragment manager. Once permission is
 * granted, it starts locating.
 */
package app.home;

import app.core.base.permission.PermissionUtils;

import com.lordara.commonlibrary.permission.PermissionTipDialog;
import com.zanlilife.say.R;

public class HomePermissionCallback implements PermissionUtils.PermissionCallback {

    public final HomePresenter owner;

    public HomePermissionCallback(HomePresenter host) {
        this.owner = host;
    }

    @Override
    public void showPermissionTip() {
        // The presenter's view must still be attached here, because its child fragment manager
        // hosts the dialog.
        PermissionTipDialog.show(owner.getView().getChildFragmentManager(), R.string.permission_location);
    }

    @Override
    public void onGranted() {
        owner.startLocating();
    }
}
