package b.app.common.permission;

import android.content.Context;

import app.base.presenter.BaseView;

/**
 * The permission tip dialog, as its presenter sees it.
 */
public interface PermissionTipView extends BaseView {
    Context getContext();
}
