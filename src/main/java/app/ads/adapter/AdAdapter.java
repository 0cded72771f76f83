/*
 * Declares the contract an ad network integration fulfils: initialise and probe the SDK, then load
 * splash, interstitial, reward, banner, draw, feed and content-page ads, each reporting through
 * its own nested callback interface. Callers pass an Activity and an AdSlot2 config to each load
 * method. Results arrive later through the listener rather than as a return value, except that
 * loadContentPage2 also returns a Fragment. Per-ad events in the list-based callbacks carry a
 * generated adId so one listener can tell ads apart. Load-level failures in the shown listeners
 * pass a null adId.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ad.callback.AdManager;

import java.util.List;

public interface AdAdapter {
    /**
     * 初始化SDK
     * @return 初始化是否成功
     */
    boolean initSdk(Context context, app.config.AdConfig.AppConfig config, boolean multiProcess, boolean debug);

    /**
     * SDK是否存在
     */
    boolean isSdkAvailable();

    /**
     * 开始加载拉取广告超时任务
     */
    void startLoadTimeout(Activity activity, app.config.AdConfig.AdSlot2 config, ResultCallback callback);

    /**
     * 加载插屏广告
     */
    void loadInteractionAd(Activity activity, app.config.AdConfig.AdSlot2 config, float width, InteractionAdCallback adListener);

    /**
     * 加载启动页广告
     */
    void loadSplashAd2(Activity activity, app.config.AdConfig.AdSlot2 config, ViewGroup container, int timeout, SplashAdCallback adListener);

    /**
     * 加载激励视频广告
     */
    void loadRewardAd(Activity activity, app.config.AdConfig.AdSlot2 config, boolean keepScreenOn, boolean[] loaded, RewardAdCallback adListener);

    /**
     * 加载内容页广告
     */
    Fragment loadContentPage2(Activity activity, app.config.AdConfig.AdSlot2 config, ContentPageCallback adListener);

    /**
     * 加载横幅广告
     */
    void loadBannerAd(Activity activity, app.config.AdConfig.AdSlot2 config, ViewGroup container, float widthDp, float heightDp, BannerAdCallback adListener);

    /**
     * 加载Draw广告
     */
    void loadDrawAd2(Activity activity, app.config.AdConfig.AdSlot2 config, int count, ExpressAdCallback adListener);

    /**
     * 加载信息流广告
     */
    void loadFeedAd2(Activity activity, app.config.AdConfig.AdSlot2 config, float width, int count, FeedAdCallback callback);

    interface SplashAdCallback {
        /**
         * 广告点击回调
         */
        void onAdClick();

        /**
         * 广告关闭回调
         */
        void onAdDismiss();

        /**
         * 广告展示回调
         */
        void onAdShow();

        /**
         * 广告加载失败回调
         */
        void onError(int code, String message);
    }

    interface RewardAdCallback {
        /**
         * 广告点击回调
         */
        void onAdClick();

        /**
         * 广告关闭回调
         */
        void onAdClose();

        /**
         * 广告展示回调
         */
        void onAdShow();

        /**
         * RewardLoadListener reports this after onRewardLoaded and only if the activity is still
         * alive, immediately before it shows the ad.
         */
        void onVideoCached();
        /**
         * 视频播放完成回调
         */
        void onVideoComplete();

        /**
         * 奖励发放回调
         */
        void onReward();

        /**
         * Reported as soon as a usable ad arrives and before the activity check, so it can fire
         * even when the ad is never shown.
         */
        void onRewardLoaded();
        /**
         * 广告加载失败回调
         */
        void onError(int code, String message);
    }

    /**
     * Receives video events from a content page; itemId identifies the content item and type is
     * the material type as converted by the adapter.
     */
    interface ContentPageCallback {

        void onPageLoaded();

        void onPageLoadError();

        void onVideoStart(String itemId, int type);

        void onVideoResume(String itemId, int type);

        void onVideoPause(String itemId, int type);

        void onVideoComplete(String itemId, int type);

        /**
         * errCode carries the first int of the SDK's play-error event.
         */
        void onVideoError(String itemId, int type, int errCode);

        void onVideoShow(String itemId, int type);
    }

    interface ExpressAdCallback {

        /**
         * Delivers the whole batch at once; in the shown draw listeners the list can be empty when
         * every ad was filtered out.
         */
        void onAdLoad(List<AdManager.FeedAd> list);

        /**
         * 广告点击回调
         */
        void onAdClick(String adId);

        /**
         * 广告展示回调
         */
        void onAdShow(String adId);

        /**
         * 视频播放开始回调
         */
        void onVideoStart(String adId);

        /**
         * 视频播放暂停回调
         */
        void onVideoPause(String adId);

        /**
         * 视频播放恢复回调
         */
        void onVideoResume(String adId);

        /**
         * 视频播放完成回调
         */
        void onVideoComplete(String adId);

        /**
         * 广告加载失败回调
         */
        void onError(String adId,int code, String message);
    }

    interface FeedAdCallback {

        /**
         * 广告加载回调
         */
        void onAdLoad(List<AdManager.ExpressAd> list);

        /**
         * 广告点击回调
         */
        void onAdClick(String adId);

        /**
         * 广告展示回调
         */
        void onAdShow(String adId);

        /**
         * 广告关闭按钮点击回调
         */
        void onAdClose(String adId);

        /**
         * 广告加载失败回调
         */
        void onError(String adId,int code, String message);
    }

    interface BannerAdCallback {

        /**
         * 广告加载回调
         */
        void onBannerLoaded(AdManager.AdBase ad);

        /**
         * 广告点击回调
         */
        void onAdClick();

        /**
         * 广告展示回调
         */
        void onAdShow();

        /**
         * 广告关闭按钮点击回调
         */
        void onAdClose();

        /**
         * 广告加载失败回调
         */
        void onError(int code, String message);
    }

    interface InteractionAdCallback {

        /**
         * 广告加载完成回调
         */
        void onAdReady();

        /**
         * 广告点击回调
         */
        void onAdClick();

        /**
         * 广告关闭按钮点击回调
         */
        void onAdClose();

        /**
         * 广告展示回调
         */
        void onAdShow();

        /**
         * 广告加载失败回调
         */
        void onError(int code, String message);
    }

    /**
     * Reports the outcome of an entry load, its timeout, or a click on the loaded entry.
     */
    interface ResultCallback {

        /**
         * Receives a loaded entry as an AdManager.NativeAd.
         */
        void onEntryLoaded(AdManager.NativeAd e);

        /**
         * 广告加载失败回调
         */
        void onError(int code, String message);

        /**
         * Receives the click action value from EntryClickListener; the entrance type is not
         * forwarded.
         */
        void onCompleted(int code);
    }
}
