/*
 * Forwards KsSplashScreenAd display events to the callback held by the SplashLoadListener that
 * created this listener.
 */
package app.ads.adapter;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashLoadListener loader;

    public SplashInteractionListener(SplashLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        loader.callback.onAdClick();
    }

    @Override
    public void onAdShowError(int code, String extra) {
        loader.callback.onError(code, extra);
    }

    @Override
    public void onAdShowStart() {
        loader.callback.onAdShow();
    }

    /**
     * A normal end and a skip both map to onAdDismiss, so the callback cannot tell them apart.
     */
    @Override
    public void onAdShowEnd() {
        loader.callback.onAdDismiss();
    }

    @Override
    public void onSkippedAd() {
        loader.callback.onAdDismiss();
    }
}
