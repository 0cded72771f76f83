package app.core.base.util;

import android.widget.Toast;

import com.lordara.commonlibrary.utils.AppUtils;

/**
 * Short toasts on the application context; a new toast replaces the one still showing.
 */
public class ToastUtils {

    public static Toast toast;

    public static void show(String message) {
        cancel();
        toast = Toast.makeText(AppUtils.getApp(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(int resId) {
        show(AppUtils.getApp().getString(resId));
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
