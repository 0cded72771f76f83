/*
 * Drives one express interstitial ad after loading. When rendering succeeds, it shows the ad if
 * the owner's activity is still alive. It also relays dismiss, click, show and render-failure
 * events to the owner's callback.
 */
package app.ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.ActivityUtil;

public class TtExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    public final TtInterstitialLoadCallback owner;
    public final TTNativeExpressAd ad;

    public TtExpressInteractionListener(TtInterstitialLoadCallback callback, TTNativeExpressAd ad) {
        this.owner = callback;
        this.ad = ad;
    }

    @Override
    public void onAdDismiss() {
        // The ad is released before onAdClose runs, so the callback must not use it.
        ad.destroy();

        owner.callback.onAdClose();
    }

    @Override
    public void onAdClicked(View view, int i) {
        owner.callback.onAdClick();
    }

    @Override
    public void onAdShow(View view, int i) {
        owner.callback.onAdShow();
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        owner.callback.onError(i, s);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        if (ActivityUtil.isAlive(owner.activity)) {
            // Showing waits for render success, because the ad is only ready to display then.
            ad.showInteractionExpressAd(owner.activity);
        } else {
            // If the activity has gone by render time, the ad is destroyed without ever being
            // shown.
            ad.destroy();
        }
    }
}
