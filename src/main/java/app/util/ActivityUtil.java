package app.util;

import android.app.Activity;
import android.os.Build;

public class ActivityUtil {

    /**
     * Whether the activity can still take UI work: not null, not finishing and not destroyed.
     */
    public static boolean isAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }
}
