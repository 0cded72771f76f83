/*
 * Handles one express interstitial load: it reports errors, signals that an ad is ready, then
 * renders the first returned ad. It hands display to TtExpressInteractionListener, which shows the
 * ad once rendering succeeds.
 */
package app.ads.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.ActivityUtil;
import app.util.ErrorMessages;

/**
 * 插屏广告加载回调
 */

public class TtInterstitialLoadCallback implements TTAdNative.NativeExpressAdListener {


    public final AdAdapter.InteractionAdCallback callback;
    public final Activity activity;

    public TtInterstitialLoadCallback(AdAdapterImpl adapter, AdAdapter.InteractionAdCallback callback, Activity act) {
        this.callback = callback;
        this.activity = act;
    }

    @Override
    public void onError(int i, String s) {
        callback.onError(i, s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list == null || list.isEmpty()) {
            callback.onError(-30002, ErrorMessages.get(""));
            return;
        }
        // onAdReady is reported before the activity check, so a caller may receive it with no show
        // following.
        callback.onAdReady();

        // Only the first ad is used; any further ads in the list are not rendered.
        TTNativeExpressAd ad = list.get(0);
        if (!ActivityUtil.isAlive(activity)) {
            ad.destroy();
            return;
        }
        // render runs before the listener is set; the show itself happens only in onRenderSuccess.
        ad.render();
        ad.setExpressInteractionListener(new TtExpressInteractionListener(this, ad));

    }
}
