/*
 * Bridges the app's ad-loading interface to the Mintegral SDK for splash, reward video, banner and
 * native feed ads. Interstitial, draw and load-timeout requests are instead answered by error
 * tasks posted to a Handler, each reporting code -70000. initSdk must run first: it initialises
 * the SDK with the app id and key and creates that Handler. Each load method builds an SDK handler
 * or view, attaches a listener that turns SDK events into calls on the caller's callback, and then
 * starts the load.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.BannerSize;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGMultiStateEnum;
import com.mintegral.msdk.out.MTGNativeAdvancedHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MTGSplashHandler;

import java.util.Map;

import app.config.AdConfig.AppConfig;
import app.config.AdConfig.AdSlot2;
import app.core.base.util.DensityUtils;
import app.util.IdGenerator;

public class MintegralAdapter implements AdAdapter {

    /**
     * Created in initSdk; the interstitial, draw and timeout methods post to it, so they need
     * initSdk to have run.
     */
    public Handler handler;

    @Override
    public boolean initSdk(Context context, AppConfig adConfig, boolean supportLandscape, boolean checkAppPermission) {
        MIntegralSDK mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
        Map<String, String> map = mIntegralSDK.getMTGConfigurationMap(adConfig.getAppId(), adConfig.getAppKey());
        mIntegralSDK.init(map, context);
        handler = new Handler();
        return true;
    }

    @Override
    public void loadSplashAd2(final Activity activity, AdSlot2 adSlot, final ViewGroup container, int adLoadType, SplashAdCallback listener) {
        // The load timeout is adLoadType divided by 1000 with integer truncation: 3500 gives 3,
        // and anything under 1000 gives 0.
        final MTGSplashHandler splashHandler = new MTGSplashHandler(adSlot.getPlacementId(), adSlot.getUnitId());
        // the timeout is given in milliseconds, the SDK expects seconds
        splashHandler.setLoadTimeOut(adLoadType/1000);
        // Load events and show events go to separate listeners, and both report to the same
        // callback.
        final MintegralSplashLoadListener loadListener = new MintegralSplashLoadListener(this, listener);
        MintegralSplashShowListener showListener = new MintegralSplashShowListener(this, listener);
        splashHandler.setSplashLoadListener(loadListener);
        splashHandler.setSplashShowListener(showListener);
        // The container is handed to the SDK here; this method adds no views to it itself.
        splashHandler.loadAndShow(container);

    }

    @Override
    public void loadRewardAd(final Activity activity, AdSlot2 adSlot, final boolean isAutoLoad, final boolean[] canceled, RewardAdCallback listener) {
        final MTGRewardVideoHandler mvHandler = new MTGRewardVideoHandler(activity, adSlot.getPlacementId(), adSlot.getUnitId());

        // The listener receives mvHandler and the shared canceled array before load starts.
        mvHandler.setRewardVideoListener(new MintegralRewardListener(this, canceled, listener, mvHandler));
        mvHandler.load();
    }

    @Override
    public void loadBannerAd(final Activity activity, AdSlot2 adSlot, final ViewGroup container, float width, float height, BannerAdCallback listener) {
        final MTGBannerView bannerView = new MTGBannerView(activity);

        // Width and height arrive in dp and are converted to pixels for the banner size.
        bannerView.init(new BannerSize(5,
                        DensityUtils.dp2px(activity, width),
                        DensityUtils.dp2px(activity, height)),
                adSlot.getPlacementId(), adSlot.getUnitId());

        bannerView.setAllowShowCloseBtn(true);
        bannerView.setBannerAdListener(new MintegralBannerListener(this, listener, bannerView, activity, container));
        // The container is cleared and given the banner at the same pixel size before load is
        // called, so the view is already in place when load events arrive.
        container.removeAllViews();
        container.addView(bannerView, new ViewGroup.LayoutParams(DensityUtils.dp2px(activity, width), DensityUtils.dp2px(activity, height)));
        bannerView.load();
    }

    @Override
    public void loadFeedAd2(final Activity activity, AdSlot2 adSlot, float width, int expressCount, FeedAdCallback listener) {
        final MTGNativeAdvancedHandler handler = new MTGNativeAdvancedHandler(activity, adSlot.getPlacementId(), adSlot.getUnitId());
        int widthPx = DensityUtils.dp2px(activity, width);

        // Height is 25/32 of the width, multiplied first and then truncated: 320 px gives
        // 320*25/32 = 250, and 100 px gives 2500/32 = 78.
        handler.setNativeViewSize(widthPx, widthPx * 25 / 32);
        handler.setCloseButtonState(MTGMultiStateEnum.positive);
        handler.setPlayMuteState(1);

        // A fresh id from IdGenerator labels this load; the listener passes it to its click,
        // impression and close callbacks.
        String pid = IdGenerator.generate();
        NativeAdvancedListenerAdapter listenerAdapter = new NativeAdvancedListenerAdapter(this,
                    pid, handler, listener);

        // The listener is set before load is called.
        handler.setAdListener(listenerAdapter);
        handler.load();
    }

    @Override
    public void loadInteractionAd(final Activity activity, AdSlot2 adSlot, float width, InteractionAdCallback listener) {
        // Interstitials are not requested from this SDK; the caller receives the posted error
        // instead.
        handler.post(new MintegralInterstitialErrorTask(this, listener));
    }

    @Override
    public void startLoadTimeout(Activity activity, AdSlot2 adSlot, ResultCallback listener) {
        // DrawErrorTask reports -70000 to the ResultCallback once the handler runs it.
        handler.post(new DrawErrorTask(this, listener));
    }

    @Override
    public void loadDrawAd2(Activity activity, AdSlot2 adSlot, int expressCount, ExpressAdCallback listener) {
        // The draw request is answered by FeedErrorTask, which calls onError with a null first
        // argument.
        handler.post(new FeedErrorTask(this, listener));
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
