package ad.manager.util;

import common.task.TaskManager;

/**
 * Work the news SDK does once at start, off the main thread: it makes sure the device id is
 * worked out and stored before the first request needs it.
 */
public class StartupTasks {

    public static void run() {
        TaskManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DeviceIdentity.getDeviceId2();
            }
        });
    }
}
