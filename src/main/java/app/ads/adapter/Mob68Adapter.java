/*
 * Connects the app's ad interface to the Mob68 SDK, which here serves only reward video. Splash,
 * banner, feed, interstitial, draw and timeout requests are each answered by an error task posted
 * to the Handler, and each reports code -60000. initSdk checks that the SDK classes are present,
 * keeps the AppConfig and creates the Handler. It must succeed before any load call, because
 * loadRewardAd reads the config and the other methods post to the handler.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mob68.ad.RewardVideoAd;

import app.config.AdConfig.AppConfig;
import app.config.AdConfig.AdSlot2;

public class Mob68Adapter implements AdAdapter {
    /**
     * Set by initSdk; supplies the app id and user id for each reward request.
     */
    public AppConfig config;
    public Handler handler;

    @Override
    public boolean initSdk(Context context, AppConfig adConfig, boolean supportLandscape, boolean checkAppPermission) {
        // the SDK is optional; report failure when its classes are missing
        try {
            Class.forName(RewardVideoAd.class.getName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // On false, config and handler are left unset, so no load method should be called
            // afterwards.
            return false;
        }

        this.config=adConfig;
        handler = new Handler();
        return true;
    }

    @Override
    public void loadSplashAd2(Activity activity, AdSlot2 adSlot, ViewGroup container, int adLoadType, SplashAdCallback listener) {
        // The error reaches the callback when the handler runs the task, not inside this call.
        handler.post(new SplashErrorTask(this, listener));
    }

    @Override
    public void loadRewardAd(Activity activity, AdSlot2 adSlot, boolean pauseWhenShowing, boolean[] canceled, RewardAdCallback listener) {
        // The array lets Mob68RewardListenerAdapter reach the ad from its callbacks, because the
        // ad is assigned only after the listener is built.
        final RewardVideoAd[] rewardVideoAd = {null};

        // No load or show call follows here; Mob68RewardListenerAdapter shows the ad from
        // onAdSuccess when isReady is true.
        rewardVideoAd[0] = new RewardVideoAd(activity, config.getAppId(),
                adSlot.getUnitId(),
                config.getUserId(),
                new Mob68RewardListenerAdapter(this, listener, canceled, rewardVideoAd));
    }

    @Override
    public void loadBannerAd(Activity activity, AdSlot2 adSlot, ViewGroup container, float width, float height, BannerAdCallback listener) {
        handler.post(new BannerErrorTask(this, listener));
    }

    @Override
    public void loadFeedAd2(Activity activity, AdSlot2 adSlot, float width, int expressCount, FeedAdCallback listener) {
        handler.post(new BaiduFeedErrorTask(this,listener));
    }

    @Override
    public void loadInteractionAd(Activity activity, AdSlot2 adSlot, float width, InteractionAdCallback listener) {
        handler.post(new BaiduInterstitialErrorTask(this, listener));
    }

    @Override
    public void startLoadTimeout(Activity activity, AdSlot2 adSlot, ResultCallback listener) {
        handler.post(new ExpressErrorTask(this, listener));
    }

    @Override
    public void loadDrawAd2(Activity activity, AdSlot2 adSlot, int expressCount, ExpressAdCallback listener) {
        handler.post(new NativeFeedErrorTask(this, listener));
    }

    @Override
    public Fragment loadContentPage2(Activity activity, AdSlot2 adSlot, ContentPageCallback listener) {
        return null;
    }

    @Override
    public boolean isSdkAvailable() {
        return false;
    }

}
