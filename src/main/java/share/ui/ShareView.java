/*
 * Calls the share presenter makes on its dialog: text and image display, toasts by string or
 * resource id, the permission tip, dismissal and access to the context.
 */
package share.ui;

import android.content.Context;
import android.graphics.Bitmap;

import app.base.presenter.BaseView;

public interface ShareView extends BaseView {

    void cancelToast();

    void setTitle(String title);

    void setDesc(String desc);

    void dismissDialog();

    void showPermissionTipDialog();

    void showImage(Bitmap thumbnail);

    void showToast(String msg);

    void showToast(int msg);

    Context getContext();

}
