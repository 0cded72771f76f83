package com.lordara.commonlibrary.utils;

import android.app.Application;

/**
 * Holds the Application, set once by BaseApplication.onCreate.
 */
public final class AppUtils {

    private static Application sApp;

    private AppUtils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /**
     * The Application passed to init; null before it.
     */
    public static Application getApp() {
        return sApp;
    }
}
