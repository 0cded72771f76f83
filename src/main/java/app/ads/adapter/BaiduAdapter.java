/*
 * Bridges the app's ad-loading interface to the Baidu SDK for splash, reward video, banner, feed
 * and interstitial ads. Draw and load-timeout requests are answered instead by tasks posted to a
 * Handler. initSdk must run first: it registers the app id with the SDK and creates that Handler
 * on the calling thread. Each load method builds the SDK object and hands it, with the caller's
 * callback, to a listener that turns SDK events into callback calls. One-element arrays let a
 * listener reach an ad object that is created only after the listener itself.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.rewardvideo.RewardVideoAd;

import app.config.AdConfig.AppConfig;
import app.config.AdConfig.AdSlot2;
import app.util.ActivityUtil;

public class BaiduAdapter implements AdAdapter{

    /**
     * Created in initSdk and null until then, so startLoadTimeout and loadDrawAd2 throw a
     * NullPointerException if called before it.
     */
    public Handler handler;

    @Override
    public boolean initSdk(Context context, AppConfig adConfig, boolean supportLandscape, boolean checkAppPermission) {
        AdView.setAppSid(context, adConfig.getAppId());
        handler = new Handler();
        return true;
    }

    @Override
    public void loadSplashAd2(Activity activity, AdSlot2 adSlot, final ViewGroup container, int adLoadType, SplashAdCallback listener) {
        // The SplashAd is not stored by this code; the listener is the only link from splash
        // events back to the callback.
        new SplashAd(activity, container, new BaiduSplashListener(this,listener),
                adSlot.getUnitId(),true);
    }

    @Override
    public void loadRewardAd(Activity activity, AdSlot2 adSlot, final boolean pauseWhenShowing, final boolean[] canceled, RewardAdCallback listener) {
        // The array slot lets RewardVideoListener2 use the ad, which exists only after its
        // constructor returns.
        final RewardVideoAd[] rewardVideoAd = {null};

        rewardVideoAd[0] = new RewardVideoAd(activity, adSlot.getUnitId(),
                new RewardVideoListener2(this,listener, canceled, pauseWhenShowing, activity, rewardVideoAd));

        rewardVideoAd[0].load();
        // When pauseWhenShowing is false and the activity is still alive, show is called straight
        // after load; otherwise this method does not show the ad.
        if(!pauseWhenShowing && ActivityUtil.isAlive(activity)){
            rewardVideoAd[0].show();
        }
    }

    @Override
    public void loadBannerAd(Activity activity, AdSlot2 adSlot, final ViewGroup container, float width, float height, BannerAdCallback listener) {
        final ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
        // isBottom records that this method attached the container itself, and the listener
        // receives the decor view along with it.
        boolean isBottom=false;

        // a container without a parent is attached to the window's decor view
        if(container.getParent()==null){
            decorView.addView(container);
            isBottom=true;
        }

        final AdView adView = new AdView(activity, adSlot.getUnitId());

        adView.setListener(new BaiduBannerListener(this, isBottom, activity, container, decorView, listener, adView));
        // Earlier content is cleared so the container holds only this AdView.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void loadFeedAd2(Activity activity, AdSlot2 adSlot, float width, int expressCount, FeedAdCallback listener) {
        final BaiduNative[] baiduNative = {null};

        // The listener gets the array because the BaiduNative instance is stored only after this
        // constructor call returns.
        baiduNative[0] =new BaiduNative(activity, adSlot.getUnitId(), new FeedLoadListener2(this,listener, expressCount,
                activity, baiduNative));

        // Every feed request uses the same fixed parameters: download-confirm policy 1 and the
        // extra pair sex=0.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "0")
                .build();

        baiduNative[0].makeRequest(requestParameters);
    }

    @Override
    public void loadInteractionAd(Activity activity, AdSlot2 adSlot, float width, InteractionAdCallback listener) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, adSlot.getUnitId());

        // The listener gets the same interstitial object that loadAd is then called on.
        interstitialAd.setListener(new InterstitialListener(this,listener, activity, interstitialAd));

        interstitialAd.loadAd();
    }

    @Override
    public void startLoadTimeout(Activity activity, AdSlot2 adSlot, ResultCallback listener) {
        // Posting defers the callback to the handler's looper instead of calling it inside this
        // method.
        handler.post(new EntryErrorTask(this, listener));
    }

    @Override
    public void loadDrawAd2(Activity activity, AdSlot2 adSlot, int expressCount, ExpressAdCallback listener) {
        handler.post(new DrawAdErrorTask(this, listener));
    }

    @Override
    public Fragment loadContentPage2(Activity activity, AdSlot2 adSlot, ContentPageCallback listener) {
        // No content page comes from this SDK; callers get null.
        return null;
    }

    @Override
    public boolean isSdkAvailable() {
        // Returns false whatever initSdk returned.
        return false;
    }

}
