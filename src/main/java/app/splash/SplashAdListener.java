package app.splash;

import ad.callback.AdManager;

/**
 * Splash ad result: the main page opens when the ad is dismissed (skipped or finished) or fails.
 */
public class SplashAdListener implements AdManager.SplashAdListener {

    public final SplashPresenter presenter;

    public SplashAdListener(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdShow(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdDismiss(String id) {
        presenter.jumpToMain();
    }

    @Override
    public void onError(String id, int code, String failureMessage) {
        presenter.jumpToMain();
    }
}
