/*
 * Bridges the app's AdAdapter interface to KsAdSDK. initSdk starts the SDK with the configured app
 * id and creates the Handler. Each load method turns the slot's unit id into a KsScene and hands
 * it to the SDK load manager, together with a listener that reports back to the caller's callback.
 * Unit ids must parse as a long: otherwise the feed, draw, entry, splash and reward loads report
 * code -50000 and return without calling the SDK, and the content page returns null. initSdk must
 * run before loadBannerAd or loadInteractionAd, because both post to its Handler.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;

import app.config.AdConfig;
import app.util.ErrorMessages;

public class AdSdkAdapter implements AdAdapter {

    /**
     * Fully qualified class name that isSdkAvailable probes; it is resolved once, when this class
     * is initialised.
     */
    public static final String SDK_CLASS_NAME;

    /**
     * Created by initSdk and null until then, so posting to it before init throws a
     * NullPointerException.
     */
    public Handler handler;

    static {
        ErrorMessages.get("=:+:3");
        SDK_CLASS_NAME = ErrorMessages.get(";/1p3'=:p+:3pV92.9,");
    }

    @Override
    public boolean isSdkAvailable() {
        // Catching Throwable means a missing class and a linkage or initialisation error while
        // loading it both count as unavailable.
        try {
            Class.forName(SDK_CLASS_NAME);
            return true;
        } catch (Throwable e) {

        }
        return false;
    }

    @Override
    public boolean initSdk(Context appContext, AdConfig.AppConfig config, boolean mainProcess, boolean isDebugMode) {
        // The no-argument Handler binds to the calling thread's Looper, so initSdk must run on a
        // thread that has one, such as the main thread. Tasks posted later run on that thread.
        this.handler = new Handler();
        return KsAdSDK.init(appContext, new SdkConfig.Builder()
                .appId(config.getAppId())
                .showNotification(true)
                .debug(isDebugMode)
                .build());
    }

    @Override
    public void loadBannerAd(Activity activity, AdConfig.AdSlot2 adSlot, ViewGroup container, float expectedWidth, float expectedHeight, BannerAdCallback callback) {
        // Nothing is requested from the SDK here; the callback is handed to a task that runs later
        // on the handler's thread.
        handler.post(new RewardTimeoutTask(this, callback));

    }

    @Override
    public void loadInteractionAd(Activity activity, AdConfig.AdSlot2 adSlot, float screenOrientation, InteractionAdCallback callback) {
        handler.post(new InteractionTimeoutTask(this, callback));
    }

    @Override
    public void loadFeedAd2(Activity activity, AdConfig.AdSlot2 adSlot, float expectedWidth, int count, FeedAdCallback callback) {

        long placementId = 0l;
        try {
            // A null or non-numeric unit id throws here, since parseLong rejects null, and is
            // reported as -50000 before any scene is built.
            placementId = Long.parseLong(adSlot.getUnitId());
        } catch (Exception e) {
            callback.onError(null, -50000, ErrorMessages.get("\ua21f\uac54\ub151\u6f51\u8130\u6b85\u74af"));
            return;
        }
        // adNum asks the SDK for count ads in a single request.
        KsScene scene = new KsScene.Builder(placementId)
                .adNum(count)
                .build();
        KsAdSDK.getLoadManager().loadFeedAd(scene, new FeedLoadListener(this, callback, activity));
    }

    @Override
    public void loadDrawAd2(Activity activity, AdConfig.AdSlot2 adSlot, int count, ExpressAdCallback callback) {
        long placementId = 0l;
        try {
            placementId = Long.parseLong(adSlot.getUnitId());
        } catch (Exception e) {
            callback.onError(null, -50000, ErrorMessages.get("\ua21f\uac54\ub151\u6f51\u8130\u6b85\u74af"));
            return;
        }
        KsScene scene = new KsScene.Builder(placementId)
                .adNum(count)
                .build();
        KsAdSDK.getLoadManager().loadDrawAd(scene, new DrawLoadListener(this, callback, activity));
    }

    @Override
    public void startLoadTimeout(Activity activity, AdConfig.AdSlot2 adSlot, ResultCallback callback) {
        long placementId = 0l;
        try {
            placementId = Long.parseLong(adSlot.getUnitId());
        } catch (Exception e) {
            callback.onError(-50000, ErrorMessages.get("\ua21f\uac54\ub151\u6f51\u8130\u6b85\u74af"));
            return;
        }
        KsScene scene = new KsScene.Builder(placementId)
                .build();
        KsAdSDK.getLoadManager().loadEntryElement(scene, new EntryLoadListener(this, callback, activity));
    }

    @Override
    public void loadSplashAd2(Activity activity, AdConfig.AdSlot2 adSlot, ViewGroup container, int country, SplashAdCallback callback) {
        // The splash load is refused with -50002 unless the activity is a FragmentActivity. This
        // check runs before the unit id is parsed, so a plain Activity with a bad id still gets
        // -50002.
        if(!(activity instanceof FragmentActivity)) {
            callback.onError(-50002,ErrorMessages.get("\ua19e\ua44f\u9363\uadf6\u6823\u81b7\u9e1f~X,=7190*];*5(5*%"));
            return ;
        }
        long placementId = 0l;
        try {
            placementId = Long.parseLong(adSlot.getUnitId());
        } catch (Exception e) {
            callback.onError(-50000, ErrorMessages.get("\ua21f\uac54\ub151\u6f51\u8130\u6b85\u74af"));
            return;
        }
        KsScene scene = new KsScene.Builder(placementId).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashLoadListener(this, callback, container, activity));
    }

    @Override
    public Fragment loadContentPage2(Activity activity, AdConfig.AdSlot2 adSlot, ContentPageCallback callback) {
        long placementId = 0l;
        try {
            placementId = Long.parseLong(adSlot.getUnitId());
        } catch (Exception e) {
            // Unlike the other loaders there is no callback error path here: a bad unit id simply
            // yields no fragment.
            return null;
        }
        KsScene scene = new KsScene.Builder(placementId)
                .build();
        KsContentPage contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);

        // Sub items between pages are only enabled when the slot has a slot id
        boolean addSubEnabled = !TextUtils.isEmpty(adSlot.getSlotId());
        contentPage.setAddSubEnable(addSubEnabled);

        // pageViews holds one placeholder layout per sub item, and loadedItems holds the feed ads
        // rendered into them, in the same order. Both lists are shared by reference with the load
        // listener, its DrawAdListener and every ContentPageItem.
        List pageViews = new ArrayList();
        List loadedItems = new ArrayList();
        contentPage.addPageLoadListener(new ContentPageLoadListener(this,
                addSubEnabled,
                contentPage,
                activity,
                pageViews,
                loadedItems,
                adSlot,
                callback));

        contentPage.setPageListener(new ContentPageStateListener(this, callback));
        contentPage.setVideoListener(new ContentVideoListener(this, callback));
        return contentPage.getFragment();
    }

    /**
     * Static entry used by ContentPageStateListener to reach the instance mapping in toSourceType.
     */
    public static int toSourceTypeOf(AdSdkAdapter adapter, int materialType) {
        return adapter.toSourceType(materialType);
    }

    @Override
    public void loadRewardAd(Activity activity, AdConfig.AdSlot2 adSlot, boolean autoShow, boolean[] doneFlags, RewardAdCallback callback) {

        long placementId = 0l;
        try {
            placementId = Long.parseLong(adSlot.getUnitId());
        } catch (Exception e) {
            callback.onError(-50000, ErrorMessages.get("\ua21f\uac54\ub151\u6f51\u8130\u6b85\u74af"));
            return;
        }
        KsScene scene = new KsScene.Builder(placementId).build();
        // doneFlags goes to the listener as the same array, so the caller's shared flag is what
        // the listener checks.
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardLoadListener(this, callback, doneFlags, activity));

    }

    /**
     * Maps the SDK material type to the caller's source type: 1 gives 1, 2 or 3 give 2, and
     * anything else gives 0. For example, material type 5 maps to 0.
     */
    public final int toSourceType(int materialType) {
        switch (materialType) {
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
        }
        return 0;
    }
}
