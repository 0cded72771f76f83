package com.mob.newssdk.core.newweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import core.news.sdk.web.chrome.ChromeClient;

/**
 * The news SDK's web view: its settings, page and scroll listeners, a retry after a failed load,
 * and full-screen video in the page's video container.
 */
public class LiteWebView extends WebView {

    /** Page events. */
    public interface PageListener {
        void onPageFinished(WebView view, String url);

        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    /** Asked to load again after a failed load; true when it did. */
    public interface RetryListener {
        boolean onRetry();
    }

    public interface ScrollListener {
        void onScrollChanged(View view, int l, int t, int oldl, int oldt);
    }

    public PageListener pageListener;
    public RetryListener retryListener;
    public ScrollListener scrollListener;
    public View nonVideoView;
    public ViewGroup videoView;
    public boolean loadFailed;

    public LiteWebView(Context context) {
        super(context);
    }

    public LiteWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiteWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageListener != null) {
                    pageListener.onPageFinished(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return pageListener != null && pageListener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request == null || request.isForMainFrame()) {
                    loadFailed = true;
                }
            }
        });
    }

    /** Loads the page again after a failed load; false when nothing failed or nobody retries. */
    public boolean retry() {
        return loadFailed && retryListener != null && retryListener.onRetry();
    }

    public void setChromeClientCallback(ChromeClient.OnChromeClientCallback callback) {
        setWebChromeClient(new ChromeClient(this, callback));
    }

    public void setReloadUrlListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public void setPageLoadListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setOnScrollChangeCallback(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /** The page's other views, hidden while a video plays full screen. */
    public void setActivityNonVideoView(View view) {
        this.nonVideoView = view;
    }

    /** The container a full-screen video goes into. */
    public void setActivityVideoView(ViewGroup view) {
        this.videoView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
