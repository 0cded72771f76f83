package ad.manager.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/px conversions of the news SDK.
 */
public class DisplayUtils {

    private static DisplayMetrics metrics;

    /** Caches the display metrics of the SDK's context. */
    public static void init() {
        metrics = metrics();
    }

    private static DisplayMetrics metrics() {
        Context context = AppContext.get();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : metrics();
    }

    public static int getScreenWidth() {
        return (metrics != null ? metrics : metrics()).widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenWidthPixels() {
        return getScreenWidth();
    }

    /** Width left for content: the screen width in the current orientation. */
    public static int getUsableWidth(Context context) {
        DisplayMetrics dm = metrics(context);
        return Math.min(dm.widthPixels, dm.heightPixels) == dm.widthPixels ? dm.widthPixels : dm.heightPixels;
    }

    public static float pxToDp(Context context, float px) {
        return px / metrics(context).density;
    }

    public static float toDp(Context context, float px) {
        return pxToDp(context, px);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Scales a length given in CSS pixels of a web page (dp) to screen pixels. */
    public static int toScaledPx(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
