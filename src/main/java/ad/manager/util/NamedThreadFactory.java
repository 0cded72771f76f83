/*
 * Names each thread it creates with a running number, starting at 0.
 */
package ad.manager.util;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory
 */
public final class NamedThreadFactory implements ThreadFactory {

    public int count = -1;

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        // The counter is raised before use, so the first thread is named "ThreadUtils: 0".
        count += 1;
        return new Thread(runnable, "ThreadUtils: " + count);
    }
}
