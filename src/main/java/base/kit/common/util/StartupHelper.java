package base.kit.common.util;

import android.os.SystemClock;

/**
 * Marks the moment the app started (Application.onCreate).
 */
public final class StartupHelper {

    /** SystemClock.elapsedRealtime() at init; 0 before. */
    public static long startTime;

    private StartupHelper() {
    }

    public static void init() {
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
    }
}
