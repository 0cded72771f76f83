package common.log;

import android.util.Log;

/**
 * Log of the SDKs; messages below the level set are dropped.
 */
public class DebugLog {

    private static int level = Log.ERROR;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void debug(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void logThrowable(String tag, String msg, Throwable t) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg), t);
        }
    }
}
