package b.app.common.permission;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.base.presenter.BasePresenter;

/**
 * "Sure" on the permission tip: opens this app's system settings page, where the permission can
 * be granted.
 */
public class PermissionTipPresenter extends BasePresenter<PermissionTipView> {

    public void confirm() {
        PermissionTipView view = getView();
        Context context = view == null ? null : view.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
