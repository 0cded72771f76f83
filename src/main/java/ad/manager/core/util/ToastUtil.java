package ad.manager.core.util;

import android.widget.Toast;

import ad.manager.util.AppContext;

/**
 * Toasts of the news SDK.
 */
public class ToastUtil {

    public static void toast(int resId, boolean longDuration) {
        if (AppContext.getContext() != null) {
            Toast.makeText(AppContext.getContext(), resId, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}
