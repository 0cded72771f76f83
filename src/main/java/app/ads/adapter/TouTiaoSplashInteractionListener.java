/*
 * Forwards TouTiao splash interactions to the owner's SplashAdCallback; the countdown ending and
 * the user skipping both become onAdDismiss, so the caller cannot tell them apart.
 */
package app.ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class TouTiaoSplashInteractionListener implements TTSplashAd.AdInteractionListener {

    public final TouTiaoSplashLoadListener owner;

    public TouTiaoSplashInteractionListener(TouTiaoSplashLoadListener adapter) {
        this.owner = adapter;
    }

    @Override
    public void onAdClicked(View view, int i) {
        owner.listener.onAdClick();
    }

    @Override
    public void onAdShow(View view, int i) {
        owner.listener.onAdShow();
    }

    @Override
    public void onAdTimeOver() {
        owner.listener.onAdDismiss();
    }

    @Override
    public void onAdSkip() {
        owner.listener.onAdDismiss();
    }
}
