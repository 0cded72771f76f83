/*
 * Maps Mintegral splash display events one to one onto a SplashAdCallback: show, click and
 * dismiss, with a failed show reported as -70002. Countdown ticks are ignored.
 */
package app.ads.adapter;

import com.mintegral.msdk.out.MTGSplashShowListener;

public class MintegralSplashShowListener implements MTGSplashShowListener {
    public final AdAdapter.SplashAdCallback callback;

    public MintegralSplashShowListener(MintegralAdapter adapter, AdAdapter.SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShowSuccessed() {
        callback.onAdShow();
    }

    @Override
    public void onShowFailed(String msg) {
        callback.onError(-70002, msg);
    }

    @Override
    public void onAdClicked() {
        callback.onAdClick();
    }

    @Override
    public void onDismiss(int i) {
        callback.onAdDismiss();
    }

    @Override
    public void onAdTick(long l) {

    }
}
