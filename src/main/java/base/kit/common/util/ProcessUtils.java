package base.kit.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.util.AppInfoUtils;

import java.util.List;

/**
 * Process name and install channel.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * Name of the current process; the package name (main process) when the system lists none.
     */
    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /**
     * The install channel (manifest meta-data MILEAGE_CHANNEL).
     */
    public static String getChannel(Context context) {
        return AppInfoUtils.getChannel();
    }
}
