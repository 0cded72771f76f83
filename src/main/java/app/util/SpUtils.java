/*
 * Keeps one SpUtils per preferences name in a concurrent map, creating each with double-checked
 * locking so that simultaneous first calls share one instance.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.lordara.commonlibrary.utils.AppUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SharedPreferencesUtils封装获取SharedPreferences实例的入口，结果根据name返回其实例。
 * 1、根据调用者提供的name在instances中获取其实例。
 * 2、若instances中无name对应的实例，实例化SharedPreferences，将其加入instances，并返回其实例；
 * 3、若不为空，返回其实例；
 */
@SuppressLint("ApplySharedPref")
public final class SpUtils {

    public static final Map<String, SpUtils> instances = new ConcurrentHashMap<>();

    public SharedPreferences prefs;

    public SpUtils(String name, int mode) {
        prefs = AppUtils.getApp().getSharedPreferences(name, mode);
    }

    public static SpUtils getInstance(String name) {
        return getInstance(name, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String name, int mode) {
        // Null or whitespace-only names all map to the file "spUtils".
        if (isBlank(name)) name = "spUtils";

        SpUtils spUtils = instances.get(name);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = instances.get(name);
                if (spUtils == null) {
                    // The mode only takes effect on the first call for a name; later calls with
                    // another mode get the cached instance.
                    spUtils = new SpUtils(name, mode);
                    instances.put(name, spUtils);
                }
            }
        }
        return spUtils;
    }

    public void putString(@NonNull String key, String value) {
        putString(key, value, false);
    }

    public void putString(@NonNull String key, String value, boolean isCommit) {
        if (isCommit) {
            // commit writes synchronously on the calling thread, and its result is ignored; apply
            // writes asynchronously.
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public String getString(@NonNull String key) {
        // A missing key reads as an empty string, not null.
        return getString(key, "");
    }

    public String getString(@NonNull String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * True for null, empty or whitespace-only text, such as "  \t".
     */
    public static boolean isBlank(String str) {
        if (str == null) return true;
        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
