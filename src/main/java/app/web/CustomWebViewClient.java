/*
 * Sends URLs with the app's custom scheme to the in-app router and lets the WebView load every
 * other URL itself.
 */
package app.web;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自定义URL
 */
public class CustomWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 自定义URL处理
        if (url.startsWith("taojin://")) {
            Uri uri = Uri.parse(url);
            ARouter.getInstance().build(uri).navigation();
            // Returning true stops the WebView from loading the URL, since the router has taken
            // it.
            return true;
        }

        return false;
    }
}
