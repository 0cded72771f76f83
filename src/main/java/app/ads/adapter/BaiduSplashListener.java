/*
 * Relays Baidu splash events to a SplashAdCallback. Dismissal, presentation and clicks map one to
 * one, failures become code -40000 with the SDK message, and landing page close is ignored.
 */
package app.ads.adapter;

import com.baidu.mobads.SplashLpCloseListener;

public class BaiduSplashListener implements SplashLpCloseListener {

    public final AdAdapter.SplashAdCallback callback;

    public BaiduSplashListener(BaiduAdapter adapter, AdAdapter.SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissed() {
        callback.onAdDismiss();
    }

    @Override
    public void onAdPresent() { callback.onAdShow(); }

    @Override
    public void onAdFailed(String errMsg) {
        callback.onError(-40000, errMsg);
    }

    @Override
    public void onAdClick() {
        callback.onAdClick();
    }

    @Override
    public void onLpClosed() {

    }
}
