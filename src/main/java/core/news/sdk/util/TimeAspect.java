package core.news.sdk.util;

import android.os.SystemClock;

/**
 * Reading-time clock of the article pages: it notes when it was first asked for and when last.
 */
public class TimeAspect {

    private static final TimeAspect INSTANCE = new TimeAspect();

    public long firstTime;
    public long lastTime;

    public static TimeAspect getInstance() {
        long now = SystemClock.elapsedRealtime();
        if (INSTANCE.firstTime == 0) {
            INSTANCE.firstTime = now;
        }
        INSTANCE.lastTime = now;
        return INSTANCE;
    }
}
