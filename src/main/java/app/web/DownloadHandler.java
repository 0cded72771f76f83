/*
 * Chooses how a WebView download starts. URLs whose path ends in ".apk" go to the presenter, and
 * anything else is handed to another app through a browsable view intent.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.util.StringUtils;

import com.lordara.mileage.ui.web.WebFragment;

/**
 * webView下载监听事件
 */
public class DownloadHandler implements DownloadListener {

    public final WebFragment fragment;

    public DownloadHandler(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        try {
            // getPath excludes the query, so a url whose path ends in ".apk" still matches when a
            // query string follows it.
            final String fileName = Uri.parse(url).getPath();

            if (!StringUtils.isEmpty(fileName) && fileName.endsWith(".apk")) {
                fragment.presenter.evaluateOnMainThread(url);
                return;
            }

            // When no app can open the url, startActivity throws, and the catch below ends the
            // attempt.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
        } catch (Exception e) {
            // 无法处理时忽略
        }
    }
}
