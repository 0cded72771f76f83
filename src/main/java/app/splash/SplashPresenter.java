/*
 * Runs the splash sequence. start preloads config, sends a launch event and shows the privacy
 * dialog, and the dialog's completion requests permissions. A granted request loads the splash ad,
 * and a denied one goes to the main screen. jumpToMain is guarded by the jumped flag, so whichever
 * path reaches it first opens the main screen and later calls do nothing.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import ad.callback.AdManager;
import app.core.base.permission.PermissionUtils;
import app.base.presenter.BasePresenter;
import ad.manager.util.NetworkUtil;
import app.net.config.ConfigFetcher;
import app.net.config.ReviewState;
import app.sdk.report.ReportSender;

public class SplashPresenter extends BasePresenter<SplashView> implements SplashPresenterTag {

    public Handler handler;
    public boolean jumped;

    public boolean permissionGranted;

    public SplashPresenter() {
        handler = new Handler();
    }

    public void initSdk() {
        ConfigFetcher.INSTANCE.clear();
    }

    public final void preloadAds() {
        ConfigFetcher.INSTANCE.fetch((map, error) -> {
            ReviewState.INSTANCE.loadReviewing();
        }, new String[]{"400330", "400332", "100000", "100003"});
    }

    /**
     * 10 秒后无论广告是否展示都跳转首页
     */
    public final void loadSplashAd() {
        // The ten-second timeout is posted before the network check, so it fires even when offline
        // or without a container.
        handler.postDelayed(() -> jumpToMain(), 10 * 1000);
        // getView() must be both a Context and an Activity for the casts here.
        if (NetworkUtil.isNetworkConnected((Context) getView())) {
            if (getView().getSplashContainer() != null) {
                Log.d(simpleName, "SplashAd loadSplashAd...");
                AdManager.getInstance().loadSplashAd((Activity) getView(), "s1", getView().getSplashContainer(), 5000, new SplashAdListener(this));
            }
        }
    }

    public void start() {
        preloadAds();
        ReportSender.sendEvent(10001, new Object[0]);
        new PrivacyDialog((FragmentActivity) getView(), "splash",
                this::requestPermissions)
                .checkAndShow();
    }

    public final void requestPermissions() {
        PermissionUtils.request((FragmentActivity) getView(), new SplashPermissionCallback(this));
    }

    public final void jumpToMain() {
        if (jumped) return;
        jumped = true;
        getView().toMainActivity();
    }


}
