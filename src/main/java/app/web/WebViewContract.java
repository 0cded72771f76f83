/*
 * Host calls the web layer drives. JsApi uses setTitle, showToolBar, showNavBack, showToast and
 * runOnUiThread, and getActivity supplies the fragment manager and context for dialogs.
 */
package app.web;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.channels.base.ChannelHost;

import java.util.ArrayList;

/**
 * webView 接口
 */
public interface WebViewContract extends ChannelHost {

    Context getContext();

    void loadUrl(String url);

    boolean isWebViewNull();

    boolean isInTab();

    void setTitle(String title);

    /**
     * JsApi posts through this because its methods run off the UI thread.
     */
    void runOnUiThread(Runnable runnable);

    void addJavascriptObject(Object jsApi, String name);

    void removeJavascriptObject(String name);

    void removeWebView();

    void initWebView();

    void showToolBar(boolean show);

    void showNavBack(boolean is);

    FragmentActivity getActivity();

    void onReceiveValue(ArrayList<Uri> uris);

    void showToast(String content);

    void addWebView();
}
