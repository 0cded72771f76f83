/*
 * Implements AdAdapter on the com.qq.e ad SDK. Each load method builds the SDK ad object with a
 * listener class that turns SDK events into callback calls, then starts loading. initSdk must run
 * first, because it creates the Handler that startLoadTimeout posts to. The static helpers let
 * listeners and GdtAdItem reach bindNativeAdViews and updateButtonText. These fill a native
 * layout, register its clickable views and keep the download button label in step with the ad's
 * app status.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mob.adsdk.R;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTADManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.config.AdConfig;
import app.image.ImageLoader;
import app.core.base.util.DensityUtils;
import app.util.ErrorMessages;
import d2.widget.RoundImageView;

/**
 * 优量汇广告提供方
 */
public class GdtAdProvider implements AdAdapter {

    /**
     * Created in initSdk on the calling thread's looper; it stays null until then, so
     * startLoadTimeout needs initSdk to have run.
     */
    public Handler handler;

    @Override
    public boolean initSdk(Context context, AdConfig.AppConfig config, boolean debug, boolean directDownloadNetworkType) {
        handler = new Handler();
        // The debug flag also switches the SDK's multi-process mode.
        MultiProcessFlag.setMultiProcess(debug);
        // The application context is passed, so the SDK does not hold on to the activity.
        return GDTADManager.getInstance().initWith(context.getApplicationContext(), config.getAppId());
    }

    @Override
    public boolean isSdkAvailable() {
        return false;
    }

    @Override
    public void loadSplashAd2(Activity activity, AdConfig.AdSlot2 slot, ViewGroup viewGroup,
                              int timeOutMs, SplashAdCallback callback) {
        // The SplashAD both fetches and shows itself in viewGroup, within the given timeout; the
        // listener relays the outcome to callback.
        SplashAD splashAd = new SplashAD(activity, slot.getUnitId(), new GdtSplashListener(this, callback), timeOutMs);
        splashAd.fetchAndShowIn(viewGroup);
    }

    @Override
    public void loadRewardAd(final Activity activity, final AdConfig.AdSlot2 slot, boolean immersive, boolean[] used, final RewardAdCallback callback) {
        // A one-element array lets the listener reach the ad, which can only be created after the
        // listener has been passed to its constructor.
        final RewardVideoAD[] ads = new RewardVideoAD[]{null};
        ads[0] = new RewardVideoAD(activity, slot.getUnitId(), new GdtRewardVideoListener(this, used, callback, immersive, activity, ads));
        ads[0].loadAD();
    }

    @Override
    public void loadBannerAd(Activity activity, AdConfig.AdSlot2 adSlot, ViewGroup container, float expectAdWidthDp, float expectAdHeightDp, BannerAdCallback callback) {
        // Same one-element array pattern, so the banner listener can reach the view it is built
        // into.
        final UnifiedBannerView[] banners = new UnifiedBannerView[]{null};
        banners[0] = new UnifiedBannerView(activity, adSlot.getUnitId(), new BannerAdListener2(this, callback, banners, activity, container));
        // The container is cleared first so the new banner is its only child before loading
        // starts.
        container.removeAllViews();
        container.addView(banners[0]);
        banners[0].loadAD();
    }

    @Override
    public void loadFeedAd2(Activity activity, AdConfig.AdSlot2 slot, float expectWidth, int count, FeedAdCallback callback) {
        // Full width and automatic height; the listener receives the loaded ads and reports them
        // to callback.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                slot.getUnitId(), new NativeExpressListener(this, callback));
        // Video options are set before loadAD so they apply to the ads of this request.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        nativeExpressAD.setVideoPlayPolicy(1);
        // count is passed through to the SDK as the number of ads to request.
        nativeExpressAD.loadAD(count);
    }

    @Override
    public void loadInteractionAd(Activity act, AdConfig.AdSlot2 slot, float expectAdWidth, InteractionAdCallback callback) {
        final UnifiedInterstitialAD[] interstitialAD = new UnifiedInterstitialAD[]{null};
        // The one-element array again gives the interstitial listener access to the ad created
        // after it.
        interstitialAD[0] = new UnifiedInterstitialAD(act, slot.getUnitId(), new InterstitialAdListener2(this, callback, act, interstitialAD));
        interstitialAD[0].setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        interstitialAD[0].setVideoPlayPolicy(1);
        interstitialAD[0].loadAD();
    }

    @Override
    public void loadDrawAd2(Activity activity, AdConfig.AdSlot2 slot, int count, ExpressAdCallback callback) {
        // Loaded unified ads are wrapped by GdtUnifiedLoadListener into GdtAdItem objects, which
        // render them with bindNativeAdViews.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(activity, slot.getUnitId(),
                new GdtUnifiedLoadListener(this, callback, activity));
        nativeUnifiedAD.setVideoPlayPolicy(1);
        nativeUnifiedAD.setVideoADContainerRender(1);
        nativeUnifiedAD.loadData(count);
    }

    // 内容页广告不支持
    @Override
    public Fragment loadContentPage2(Activity activity, AdConfig.AdSlot2 slot, ContentPageCallback callback) {
        // Callers get null here, so they must handle the absence of a fragment.
        return null;
    }

    @Override
    public void startLoadTimeout(Activity activity, AdConfig.AdSlot2 loadAdSlot, ResultCallback callback) {
        // The error is posted rather than called, so it reaches the callback on the handler's
        // thread after this method returns; no delay is applied.
        handler.post(new ErrorPostTask(this, callback));
    }

    /**
     * Static bridge that GdtNativeEventListener uses to relabel the button when the ad status
     * changes.
     */
    public static void updateButtonOf(GdtAdProvider provider, final Button button, NativeUnifiedADData
            data) {
        provider.updateButtonText(button, data);
    }

    // 信息流广告绑定监听
    public static void renderNativeViewOf(GdtAdProvider provider, Context context, View view, NativeUnifiedADData
            data) {
        provider.bindNativeAdViews(context, view, data);
    }

    /**
     * Expects a view that contains every ID looked up here. Each call adds a new RoundImageView to
     * the logo frame, so binding the same view twice leaves two logos.
     */
    public final void bindNativeAdViews(final Context context, View view, NativeUnifiedADData data) {
        MediaView media = view.findViewById(R.id.media_view);
        ViewGroup aiFrame = view.findViewById(R.id.ai_container);
        FrameLayout logoFrame = view.findViewById(R.id.img_logo_container);
        final RoundImageView logoView = new RoundImageView(context);
        logoView.setBorderThickness(DensityUtils.dpToPx(context, 1.0F));
        logoView.setBorderOutsideColor(0xfffffffe);
        // -1 is MATCH_PARENT, so the logo fills its frame.
        logoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        logoFrame.addView(logoView);
        ImageView posterView = view.findViewById(R.id.img_poster);
        TextView title = view.findViewById(R.id.text_title);
        TextView desc = view.findViewById(R.id.text_desc);
        final Button button = view.findViewById(R.id.btn_download);
        NativeAdContainer container = view.findViewById(R.id.na_container);
        // Falls back to the main image when the icon URL is empty; for example, an ad with no icon
        // shows its poster image as the logo.
        String logoUrl = TextUtils.isEmpty(data.getIconUrl()) ? data.getImgUrl() : data.getIconUrl();
        ImageLoader.getInstance().display(logoUrl, logoView);
        ImageLoader.getInstance().display(data.getImgUrl(), posterView);
        title.setText(data.getTitle());
        desc.setText(data.getDesc());
        // For video ads, the poster and the media view are both visible; the poster stays on top
        // until GdtVideoListener hides it when playback starts.
        if (2 == data.getAdPatternType()) {
            posterView.setVisibility(View.VISIBLE);
            media.setVisibility(View.VISIBLE);
            aiFrame.setBackgroundColor(Color.parseColor(""));
            aiFrame.setVisibility(View.VISIBLE);
        } else {
            posterView.setVisibility(View.VISIBLE);
            // Non-video ads hide the media view with INVISIBLE, which keeps its layout space.
            media.setVisibility(View.INVISIBLE);
            aiFrame.setBackgroundColor(Color.parseColor(""));
            aiFrame.setVisibility(View.VISIBLE);
        }
        // Only the logo, title, description and button are registered as clickable; the poster and
        // the media view are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(logoView);
        clickableViews.add(title);
        clickableViews.add(desc);
        clickableViews.add(button);
        // The ad is bound to the NativeAdContainer from the layout, with the four views above as
        // click targets.
        data.bindAdToView(context, container, null, clickableViews);
        // Sets the initial label; later changes arrive through onADStatusChanged.
        updateButtonText(button, data);
    }

    /**
     * Non-app ads always get one fixed label. App ads are labelled by getAppStatus, and only
     * status 4 puts the download progress into the text.
     */
    public final void updateButtonText(Button button, NativeUnifiedADData data) {
        if (!data.isAppAd()) {
            button.setText(ErrorMessages.get(""));
            return;
        }
        switch (data.getAppStatus()) {
            case 0:
                button.setText(ErrorMessages.get(""));
                break;
            case 1:
                button.setText(ErrorMessages.get(""));
                break;
            case 2:
                button.setText(ErrorMessages.get(""));
                break;
            case 4:
                button.setText(String.format(Locale.getDefault(), "", data.getProgress()));
                break;
            case 8:
                button.setText(ErrorMessages.get(""));
                break;
            case 16:
                button.setText(ErrorMessages.get(""));
                break;
            default:
                button.setText(ErrorMessages.get(""));
                break;
        }
    }
}
