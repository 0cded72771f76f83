/*
 * Supplies app identity values for requests and analytics: the distribution channel, manifest
 * meta-data, version data, a Unix-seconds timestamp, and signature and device strings that come
 * from NativeUtil. Meta-data lookups go through getAppInfo and getMetaData, which return null when
 * the package or its meta-data cannot be read.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lordara.common.NativeUtil;
import com.lordara.commonlibrary.utils.AppUtils;

import java.util.Date;

public class AppInfoUtils {

    public static String sign(String timestamp) {
        return NativeUtil.e(timestamp);
    }

    /**
     * 获取渠道
     *
     * @return String
     */
    public static String getChannel() {
        SharedPreferences prefs = AppUtils.getApp().getSharedPreferences("app", Context.MODE_PRIVATE);
        // The channel is cached in the private "app" preferences, so the manifest is read only
        // while no non-empty value is stored.
        String channel = prefs.getString("channel", null);

        if (TextUtils.isEmpty(channel)) {
            // If the meta-data key is missing this is null, and putString with null removes the
            // key, so the lookup runs again on the next call.
            channel = getMetaData("MILEAGE_CHANNEL");

            SharedPreferences.Editor ed = prefs.edit();
            ed.putString("channel", channel);
            ed.apply();
        }

        // Appending "" turns a null channel into the text "null" rather than returning null.
        return channel + "";
    }

    public static String getDeviceInfo() {
        return NativeUtil.r();
    }

    /**
     * 时间戳
     *
     * @return 时间戳
     */
    public static String getTimestamp() {
        return DateUtils.toUnixSeconds(new Date()) + "";
    }

    /**
     * 友盟AppKey
     *
     * @return String
     */
    public static String getUmengAppKey() {
        return getMetaData("UMENG_APPKEY");
    }

    /**
     * 代理
     *
     * @return String
     */
    public static String getUserAgent() {
        int versionCode = 0;
        try {
            String packageName = AppUtils.getApp().getPackageName();
            versionCode = AppUtils.getApp().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup fails, the version stays 0 and the result ends in "/0".
        return "com.example.app/" + versionCode;
    }

    /**
     * 版本号
     *
     * @return int
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            String packageName = AppUtils.getApp().getPackageName();
            versionCode = AppUtils.getApp().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * 版本名称
     *
     * @return String
     */
    public static String getVersionName() {
        String versionName = null;
        try {
            String packageName = AppUtils.getApp().getPackageName();
            versionName = AppUtils.getApp().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Null when the package cannot be found.
        return versionName;
    }

    public static ApplicationInfo getAppInfo() {
        PackageManager pm = AppUtils.getApp().getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(AppUtils.getApp().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    public static String getMetaData(String key) {
        ApplicationInfo ai = getAppInfo();
        if (ai != null && ai.metaData != null) {
            // Returns null when the key is absent or its value is not a String.
            return ai.metaData.getString(key);
        }
        return null;
    }
}
