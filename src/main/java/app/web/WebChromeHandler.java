/*
 * Handles the page's alert and confirm dialogs, progress updates and file choosing for
 * WebFragment. Every dialog path resolves the JsResult through JsAlertOkListener,
 * JsConfirmOkListener, JsConfirmCancelListener or the cancel listener. With no network, a dialog
 * is cancelled at once instead of shown. Progress is forwarded to the presenter. File choosing
 * stores the callback on the fragment before the permission request.
 */
package app.web;

import android.app.AlertDialog;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ad.manager.util.NetworkUtil;

import com.lordara.mileage.ui.web.WebFragment;

/**
 * 和js交互等
 */
public class WebChromeHandler extends android.webkit.WebChromeClient {

    public final WebFragment fragment;

    public WebChromeHandler(WebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * alert的消息弹窗
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Offline, the alert is cancelled without a dialog; returning true still keeps the WebView
        // from showing its own.
        if (!NetworkUtil.isNetworkConnected(fragment.getContext())) {
            result.cancel();
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Alert");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsAlertOkListener(this, result));
        // The alert cannot be cancelled, so pressing OK is its only way out and the result is
        // always confirmed.
        builder.setCancelable(false);
        builder.create().show();

        return true;
    }

    /**
     * confirm的消息弹窗
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (!NetworkUtil.isNetworkConnected(fragment.getContext())) {
            result.cancel();
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Confirm");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsConfirmOkListener(this, result));
        builder.setNegativeButton(android.R.string.cancel, new JsConfirmCancelListener(this, result));
        // Back or outside-touch cancellation also resolves the confirm as false.
        builder.setOnCancelListener(dialog -> result.cancel());
        builder.create().show();

        return true;
    }

    /**
     * 进度变化
     *
     * @param view view
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // The presenter gets each progress value after the default handling runs.
        fragment.presenter.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    /**
     * 文件选择回调
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is kept on the fragment so the chosen files can be delivered later, after
        // the permission flow.
        fragment.mFilePathCallback = filePathCallback;

        fragment.presenter.requestImagePermission();
        // Returning true tells the WebView that filePathCallback will be answered later.
        return true;
    }
}
