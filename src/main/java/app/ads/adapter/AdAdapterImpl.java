/*
 * Implements AdAdapter on top of TTAdSdk. initSdk builds a TTAdConfig, initialises the SDK and
 * creates mainHandler. Each load method then builds an AdSlot from the slot's unit id and hands
 * the SDK a listener that reports back to the caller's callback. mainHandler is shared with those
 * listeners through getMainHandler for timeout tasks, so initSdk must run before startLoadTimeout
 * or any load that schedules a timeout.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdManager;

public class AdAdapterImpl implements AdAdapter {
    /**
     * Class name probed by isSdkAvailable, read once from ErrorMessages when the class loads.
     */
    public static final String sdkClassName = app.util.ErrorMessages.get("");
    /**
     * Created in initSdk on the calling thread's Looper; listeners reach it through getMainHandler
     * to post timeout tasks, and it stays null until initSdk has run.
     */
    public Handler mainHandler;

    @Override
    public boolean isSdkAvailable() {
        try {
            // Class.forName never returns null: it either returns the class or throws, so the
            // result is true exactly when the class loads. Catching Throwable also turns linkage
            // errors into false.
            return Class.forName(sdkClassName) != null;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public boolean initSdk(Context context, app.config.AdConfig.AppConfig config, boolean multiProcess, boolean debug) {
        // The app name falls back in order: the configured name, then AppNameProvider, then the
        // ErrorMessages value. Each fallback is taken only when the previous value is null or
        // empty.
        String appName = config.getAppName();
        if (TextUtils.isEmpty(appName)) {
            appName = app.util.AppNameProvider.getAppName(context);
            if (TextUtils.isEmpty(appName)) {
                appName = app.util.ErrorMessages.get("");
            }
        }
        TTAdConfig adConfig = new TTAdConfig.Builder().appId(config.getAppId()).useTextureView(true).appName(appName).titleBarTheme(0).allowShowNotify(true).allowShowPageWhenScreenLock(true).debug(debug).directDownloadNetworkType(4, 3).supportMultiProcess(multiProcess).build();
        TTAdSdk.init(context, adConfig);
        // Created after TTAdSdk.init; the no-argument Handler binds to the current thread's Looper
        // and throws if that thread has none, so initSdk must be called on a Looper thread such as
        // the main thread.
        mainHandler = new Handler();
        return true;
    }

    @Override
    public void loadSplashAd2(Activity activity, app.config.AdConfig.AdSlot2 config, ViewGroup container, int timeout, SplashAdCallback callback) {
        // The timeout is handed to the SDK rather than tracked here; results reach callback
        // through TouTiaoSplashLoadListener, which also gets the activity and container.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(config.getUnitId()).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadSplashAd(adSlot, new TouTiaoSplashLoadListener(this, callback, activity, container), timeout);
    }

    @Override
    public void loadRewardAd(Activity activity, app.config.AdConfig.AdSlot2 config, boolean keepScreenOn, boolean[] loaded, RewardAdCallback adListener) {
        // The listener receives the loaded flag and keepScreenOn, so both are acted on when the
        // SDK reports back, not at request time.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(config.getUnitId()).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500, 500).setUserID("").setOrientation(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TouTiaoRewardVideoLoadListener(this, adListener, loaded, activity, keepScreenOn));
    }

    @Override
    public Fragment loadContentPage2(Activity activity, app.config.AdConfig.AdSlot2 config, ContentPageCallback adListener) {
        return null;
    }

    @Override
    public void loadBannerAd(Activity activity, app.config.AdConfig.AdSlot2 config, ViewGroup container, float width, float height, BannerAdCallback adListener) {
        // Requests exactly one ad at the caller's width and height, and passes container to
        // ExpressAdLoadListener along with the callback.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(config.getUnitId()).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, height).setImageAcceptedSize(640, 320).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new ExpressAdLoadListener(this, adListener, activity, container));
    }

    @Override
    public void loadDrawAd2(Activity activity, app.config.AdConfig.AdSlot2 config, int count, ExpressAdCallback adListener) {
        // 保存 Activity 当前状态
        View decorView = activity.getWindow().getDecorView();
        // Window state is captured before the load call and restored after it, so any system UI
        // visibility or window flag change made during the call is undone before returning.
        final int systemUiVisibility = decorView.getSystemUiVisibility();
        final int layoutParamsFlags = activity.getWindow().getAttributes().flags;

        // 广告列表
        List<AdManager.FeedAd> list = new ArrayList<>(count);
        // 用于记录第一个广告请求的回调时间
        long[] firstLoadTime = {0};

        // 获取屏幕宽高
        float width = app.util.ScreenUtils.getScreenWidth((Context) activity);
        float height = app.util.ScreenUtils.getScreenHeight(activity);
        // Each draw ad is sized to the full screen width and height.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(config.getUnitId()).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(width, height).setAdCount(count).build();

        // 加载Draw信息流广告
        TTAdSdk.getAdManager().createAdNative(activity).loadExpressDrawFeedAd(adSlot, new ExpressLoadListener(this, adListener, list, count, firstLoadTime));

        decorView.setSystemUiVisibility(systemUiVisibility);
        if (activity.getWindow().getAttributes().flags != layoutParamsFlags) {
            // A mask of -1 replaces every flag bit, restoring the saved value exactly; the
            // comparison skips the call when nothing changed.
            activity.getWindow().setFlags(layoutParamsFlags, -1);
        }
    }

    @Override
    public void loadFeedAd2(Activity activity, app.config.AdConfig.AdSlot2 config, float width, int count, FeedAdCallback callback) {
        // 广告列表
        List<AdManager.ExpressAd> list = new ArrayList<>(count);
        // 用于记录第一个广告请求的回调时间
        long[] firstLoadTime = {0};
        AdSlot adSlot = new AdSlot.Builder().setCodeId(config.getUnitId()).setSupportDeepLink(true).setAdCount(count).setExpressViewAcceptedSize(width, 0).setImageAcceptedSize(640, 320).build();
        // TtExpressLoadCallback gets the same kind of shared list and first-load time as the draw
        // path, plus the activity.
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TtExpressLoadCallback(this, callback, list, count, firstLoadTime, activity));
    }

    @Override
    public void loadInteractionAd(Activity activity, app.config.AdConfig.AdSlot2 config, float width, InteractionAdCallback adListener) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(config.getUnitId()).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, 0).setImageAcceptedSize(640, 320).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(adSlot, new TtInterstitialLoadCallback(this, adListener, activity));
    }

    @Override
    public void startLoadTimeout(Activity activity, app.config.AdConfig.AdSlot2 config, ResultCallback callback) {
        // post adds no delay, so LoadTimeoutTask reports its error to callback on the handler's
        // next pass.
        getMainHandler(this).post(new LoadTimeoutTask(this, callback));
    }

    /**
     * Static accessor that lets listeners in this package reach the shared handler.
     */
    public static Handler getMainHandler(AdAdapterImpl adapter) {
        return adapter.mainHandler;
    }
}
