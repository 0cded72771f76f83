/*
 * A DWebView that applies one fixed set of WebSettings from both constructors. It turns on
 * JavaScript and DOM storage, skips the HTTP cache and appends the app's user-agent suffix. It
 * keeps database and app-cache storage in a private "database" directory, uses compatibility mode
 * for mixed content and allows media playback without a user gesture. Finally it sets
 * WebChromeGuard as the chrome client.
 */
package com.lordara.mileage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import app.ui.WebChromeGuard;

import app.util.AppInfoUtils;

import wendu.dsbridge.DWebView;

public class BWebView extends DWebView {
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings settings = getSettings();

        // 启用js
        settings.setJavaScriptEnabled(true);
        // 开启H5的DomStorage存储
        settings.setDomStorageEnabled(true);

        // LOAD_NO_CACHE loads every resource from the network rather than from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 附加UA信息
        settings.setUserAgentString(settings.getUserAgentString() + AppInfoUtils.getUserAgent());

        String cacheDirPath = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        // A failure in either storage block is only printed, so the rest of the setup still runs.
        try {
            settings.setDatabaseEnabled(true);
            settings.setDatabasePath(cacheDirPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(cacheDirPath);
            // 1024 * 1024 * 5 = 5,242,880 bytes.
            settings.setAppCacheMaxSize(1024 * 1024 * 5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                settings.setMediaPlaybackRequiresUserGesture(false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        setWebChromeClient(new WebChromeGuard(this));
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        DWebView.setWebContentsDebuggingEnabled(enabled);
    }

    public BWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSettings();
    }

    public BWebView(Context context) {
        super(context);
        initWebSettings();
    }

}
