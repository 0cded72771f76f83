/*
 * Android application class that, when its process starts, loads the native library, publishes a
 * static context and main-thread Handler, and starts the ad, analytics and share SDKs. MultiDex is
 * installed first, in attachBaseContext, and onCreate then runs all other setup in a fixed order.
 * Ad setup is split by process: in the main process the ad.manager host SDK gets the
 * channel-tagged config, and in other processes it gets the config from initAdSdks. The callback
 * SDK is set up in every process.
 */
package com.lordara.mileage;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;

import base.kit.app.ActivityLifecycleHandler;
import app.wxapi.WxApiHandler;
import app.share.ShareDialogPresenter;
import share.sdk.QqShareHelper;
import share.sdk.WxShareHelper;
import app.util.AppInfoUtils;
import base.kit.common.util.NativeLoader;
import base.kit.common.util.ProcessUtils;
import base.kit.common.util.StartupHelper;
import ad.manager.AdConfig;
import ad.manager.AdManager;

import com.lordara.commonlibrary.base.BaseApplication;
import com.lordara.mileage.widget.BWebView;
import com.umeng.commonsdk.UMConfigure;

/**
 * @desc: android 应用
 */
public class MileageApplication extends BaseApplication {

    /**
     * Assigned in onCreate, so getAppContext returns null before that.
     */
    public static Application application;
    /**
     * Null until onCreate assigns it.
     */
    public static Handler mainHandler;

    public static Context getAppContext() {
        return application;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Returns early unless the current process name equals the package name, which marks the main
     * process, so other processes never get this channel-tagged config.
     */
    public final void initMainProcessSdk(String channel) {
        String curProcess = ProcessUtils.getProcessName(this);
        if (!curProcess.equals(getPackageName())) {
            return;
        }
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setAppKey("YOUR_AD_HOST_APP_KEY");
        builder.channel = channel;
        AdManager.getInstance().initSdk(this, builder.build(), null);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so classes in secondary dex files can load during startup code. It
        // comes after super because it needs the attached base context.
        MultiDex.install(this);
    }

    /**
     * Sets up the callback SDK manager, and the ad host manager outside the main process, with the
     * same app id, with debug and logging off, and passes null as the third argument to each.
     */
    public final void initAdSdks() {
        ad.callback.AdManager sdkManager = ad.callback.AdManager.getInstance();
        Context applicationContext = getApplicationContext();
        ad.callback.AdConfig.Builder sdkBuilder = new ad.callback.AdConfig.Builder();
        sdkBuilder.setName("YOUR_SDK_APP_ID");
        sdkBuilder.setMuted(false);
        sdkBuilder.setAutoPlay(false);
        sdkManager.init(applicationContext, sdkBuilder.build(), null);
        AdManager adSdkManager = AdManager.getInstance();
        Context adContext = getApplicationContext();
        AdConfig.Builder adBuilder = new AdConfig.Builder();
        adBuilder.setAppKey("YOUR_SDK_APP_ID");
        adBuilder.setCacheEnabled(false);
        // This is the inverse of the check in initMainProcessSdk, so each process gives this
        // manager only one of the two configs.
        if (!ProcessUtils.getProcessName(this).equals(getPackageName())) {
            adSdkManager.initSdk(adContext, adBuilder.build(), null);
        }
    }

    /**
     * Does not register the share SDKs itself. It hands initShareSdks to ShareDialogPresenter as
     * the result listener, so registration happens only when that listener is invoked.
     */
    public final void initSdksAfterConsent() {
        //分享
        ShareDialogPresenter.setResultListener(this::initShareSdks, null);
    }

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));
    }

    public final void initUmengAnalytics() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, AppInfoUtils.getUmengAppKey(), AppInfoUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public final void initShareSdks() {
        WxShareHelper.register(getApplicationContext(), "YOUR_WECHAT_APP_ID", new WxApiHandler(this));
        QqShareHelper.createTencent(getApplicationContext(), "YOUR_QQ_APP_ID");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NativeLoader.loadLibrary("mileage");
        // Handler() binds to the calling thread's looper, and onCreate runs on the main thread, so
        // this handler posts to the main looper.
        mainHandler = new Handler();
        // Set before any SDK setup below, so code those calls trigger can use getAppContext.
        application = this;
        BWebView.setWebContentsDebuggingEnabled(false);
        // The channel is read once here and used only for the main-process ad config.
        String channel = ProcessUtils.getChannel(getApplicationContext());
        StartupHelper.init();
        initSdksAfterConsent();
        initMainProcessSdk(channel);
        registerActivityCallbacks();
        initUmengAnalytics();
        initAdSdks();
    }
}
