package app.common.core.utils;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "mileage";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
