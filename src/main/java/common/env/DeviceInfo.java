package common.env;

import android.content.Context;
import android.os.Build;

import ad.manager.util.DeviceIdentity;

/**
 * Device facts the news SDK sends along: model, OS level and its device id.
 */
public class DeviceInfo {

    public static String model;
    public static int osLevel;
    public static String deviceId;

    public static void init(Context context) {
        model = Build.MODEL;
        osLevel = Build.VERSION.SDK_INT;
        deviceId = DeviceIdentity.getDeviceId2();
    }
}
