package common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background thread of the news SDK; start() makes it ready, execute() runs work on it.
 */
public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private ExecutorService executor;

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public synchronized void execute(Runnable task) {
        start();
        executor.execute(task);
    }
}
