/*
 * Tracks each page load for WebFragment and swaps its loading, no-network and web views to match.
 * loadOk is reset when a page starts and cleared by a main-frame error. The finish handler hides
 * the loading view only when progress reached 100 and no such error occurred. Non-http URLs go to
 * the router or to an external app. SSL errors stop the load, and form resubmission is sent
 * without asking.
 */
package app.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.core.base.util.ToastUtils;
import app.util.StringUtils;

import com.lordara.mileage.ui.web.WebFragment;
import com.zanlilife.say.R;

/**
 * 作为webView回调处理
 */
public class WebPageHandler extends CustomWebViewClient {

    public final WebFragment fragment;

    /**
     * Shared between the error callbacks and onPageFinished for the current load.
     */
    public boolean loadOk = true;

    public WebPageHandler(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // Reset so an error from the previous page does not hide the next one.
        loadOk = true;
        // The presenter's current page url follows every page start, including redirects.
        fragment.presenter.pageUrl = url;

        fragment.mLoading.setVisibility(View.VISIBLE);
        fragment.mNoNetwork.setVisibility(View.INVISIBLE);
        fragment.mWebView.setVisibility(View.VISIBLE);

        fragment.presenter.onStart();
    }

    /**
     * 重定向URL
     *
     * @param view view
     * @param url  url
     * @return boolean
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs that do not start with "http" take this branch; empty URLs fall through to the
        // base class.
        if (!StringUtils.isEmpty(url) && (!url.startsWith("http") && !url.startsWith("https"))) {
            // The app's own links go to its router first.
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // Reached only when the url does not use the app's custom scheme.
            Uri uri = Uri.parse(url);
            // A url with a scheme is offered to other apps; one with no scheme only shows the
            // toast.
            if (!StringUtils.isEmpty(uri.getScheme())) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    String tempUrl = url;

                    // The toast shows at most 20 characters, e.g. a 35-character url is cut to its
                    // first 20.
                    if (url.length() > 20) {
                        tempUrl = url.substring(0, 20);
                    }

                    ToastUtils.show(fragment.getString(R.string.ulr_cannot_start, tempUrl));
                }
            } else {
                String tempUrl = url;

                if (url.length() > 20) {
                    tempUrl = url.substring(0, 20);
                }

                ToastUtils.show(fragment.getString(R.string.ulr_cannot_start, tempUrl));
            }

            // true on every non-http path, so the WebView never loads these URLs itself.
            return true;
        }

        // http and https URLs do not match the custom scheme, so the base class returns false and
        // the WebView loads them.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        // This overload is only called from API 23, and only main-frame errors switch to the
        // no-network view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (request.isForMainFrame()) {
                loadOk = false;
                fragment.mLoading.setVisibility(View.INVISIBLE);
                fragment.mWebView.setVisibility(View.INVISIBLE);
                fragment.mNoNetwork.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // From API 23 the request-based overload above handles errors, so this one steps aside
        // there to avoid handling the same error twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }

        loadOk = false;
        fragment.mLoading.setVisibility(View.INVISIBLE);
        fragment.mWebView.setVisibility(View.INVISIBLE);
        fragment.mNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // After an error, the no-network view stays up; the presenter is told that the page
        // finished either way.
        if (view.getProgress() == 100 && loadOk) {
            fragment.mLoading.setVisibility(View.INVISIBLE);
            fragment.mNoNetwork.setVisibility(View.INVISIBLE);
        }
        fragment.presenter.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels the load, with no prompt.
        handler.cancel();
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // A form resubmission is sent again at once, without asking the user.
        resend.sendToTarget();
    }
}
