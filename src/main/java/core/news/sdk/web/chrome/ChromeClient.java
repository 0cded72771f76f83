package core.news.sdk.web.chrome;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mob.newssdk.core.newweb.LiteWebView;

/**
 * Chrome client of the news web view: passes load progress on and shows full-screen video in the
 * page's video container.
 */
public class ChromeClient extends WebChromeClient {

    public interface OnChromeClientCallback {
        void onProgressChanged(WebView view, int newProgress);
    }

    public final LiteWebView webView;
    public final OnChromeClientCallback callback;
    public View customView;
    public CustomViewCallback customViewCallback;

    public ChromeClient(LiteWebView webView, OnChromeClientCallback callback) {
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (callback != null) {
            callback.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback viewCallback) {
        if (webView.videoView == null) {
            viewCallback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = viewCallback;
        if (webView.nonVideoView != null) {
            webView.nonVideoView.setVisibility(View.GONE);
        }
        webView.videoView.addView(view);
        webView.videoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        webView.videoView.removeView(customView);
        webView.videoView.setVisibility(View.GONE);
        if (webView.nonVideoView != null) {
            webView.nonVideoView.setVisibility(View.VISIBLE);
        }
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
    }
}
