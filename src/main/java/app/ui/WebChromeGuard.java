/*
 * Chrome client that stops JavaScript alert, confirm and prompt dialogs when the WebView is not
 * hosted by a live Activity, and leaves progress updates unhandled.
 */
package app.ui;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lordara.mileage.widget.BWebView;

public class WebChromeGuard extends WebChromeClient {

    public final BWebView webView;

    public WebChromeGuard(BWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // 这里可以添加自定义的进度条
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // When the context is not an Activity, or that Activity is finishing, the result is
        // cancelled and true tells the WebView the call was handled, so no dialog is shown and the
        // script goes on.
        if (!(view.getContext() instanceof Activity) || ((Activity) view.getContext()).isFinishing()) {
            result.cancel();
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Same guard as onJsAlert; cancelling makes the page's confirm() return false.
        if (!(view.getContext() instanceof Activity) || ((Activity) view.getContext()).isFinishing()) {
            result.cancel();
            return true;
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Same guard again; a cancelled prompt() returns null to the page.
        if (!(view.getContext() instanceof Activity) || ((Activity) view.getContext()).isFinishing()) {
            result.cancel();
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
