/*
 * Forwards GDT splash events to a SplashAdCallback, passing the SDK's error code and message
 * through when no ad is available; exposure, countdown ticks and the loaded event produce no
 * callback.
 */
package app.ads.adapter;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.ads.adapter.AdAdapter.SplashAdCallback;

public class GdtSplashListener implements SplashADListener {
    public final SplashAdCallback listener;

    public GdtSplashListener(GdtAdProvider provider, SplashAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onADPresent() {
        listener.onAdShow();
    }

    @Override
    public void onADDismissed() {
        listener.onAdDismiss();
    }

    @Override
    public void onNoAD(AdError error) {
        listener.onError(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADClicked() {
        listener.onAdClick();
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADTick(long l) {
    }

    /**
     * Nothing is reported on load, so the caller first hears from onADPresent or onNoAD.
     */
    @Override
    public void onADLoaded(long l) {
    }
}
