package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in dp (the unit the ad SDKs take for express view sizes).
 */
public class ScreenUtils {

    public static float getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    public static float getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels / dm.density;
    }
}
