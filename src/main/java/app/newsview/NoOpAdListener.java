package app.newsview;


import news.webview.AbstractAdWebActivity;

/**
 * An interstitial listener that ignores every callback. The owner argument is not kept.
 */
public class NoOpAdListener implements ad.callback.AdManager.InterstitialAdListener2 {

    public NoOpAdListener(AbstractAdWebActivity owner) {
    }

    @Override
    public void onError(String errorCode, int code, String msg) {

    }

    @Override
    public void onAdLoad(String json) {

    }

    @Override
    public void onAdShow(String errorCode) {

    }

    @Override
    public void onAdClick(String errorCode) {

    }

    @Override
    public void onAdClose(String errorCode) {

    }
}
