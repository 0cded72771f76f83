/*
 * Drives a page in a WebView fragment: it creates the WebView lazily, attaches two JavaScript
 * objects, loads the URL and injects a script. The script content comes from InjectJsManager as
 * Base64, combined with a shared insert script. runInjectScript prepends a JavaScript variable
 * that holds that content. Injection runs on each page finish and on up to ten progress changes.
 * The class also builds a share dialog from a JSON config passed to setShareConfig, requests image
 * permission and converts picked images to URIs for the view.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.core.base.permission.PermissionUtils;
import app.channels.base.BasePresenter;
import app.channels.base.ChannelEvent;
import app.file.provider.FileProviderConfig;
import app.share.ShareDialogPresenter;
import app.share2.InjectJsManager;
import app.share2.UrlUtils;

import com.lordara.mileage.bean.BaseWebBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.zhihu.matisse.Matisse;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewPresenter extends BasePresenter<WebViewContract>
        implements WebPresenterContract {

    public InjectJsManager injectJsManager;
    public String url;
    /**
     * The page now shown, set as each page starts; JsBridge reads it on the bridge's thread.
     */
    public volatile String pageUrl;
    /**
     * injectJs holds the versioned script URL from the bean, and injectContent holds its Base64
     * body.
     */
    public String title, injectContent, injectJs;
    public String insertScript;
    /**
     * Counts only the injections triggered by progress changes. No method here resets it, so the
     * ten attempts cover the presenter's whole lifetime.
     */
    public int retryCount;
    public JSONObject shareConfig;

    public WebViewPresenter(@NonNull WebViewContract v, BaseWebBean data) {
        super(v, data);
        injectJsManager = InjectJsManager.getInstance();
        title = data.getName();
        url = data.getUrl();
        injectJs = data.getInjectjs();
    }

    public final void prepareInjectScripts() {
        // Both values are cached in fields once fetched. Because the test is for emptiness, an
        // empty result is fetched again on the next call. getInjectJs reads files on the calling
        // thread.
        if (!TextUtils.isEmpty(injectJs)) {
            if (TextUtils.isEmpty(insertScript)) {
                insertScript = injectJsManager.getDefaultInsertScript();
            }
            if (TextUtils.isEmpty(injectContent)) {
                injectContent = injectJsManager.getInjectJs(injectJs);
            }
        }
    }

    public final void initWebView2() {
        // This guard lets setActive and loadWhenVisible both call the method while only the first
        // call does the setup. Scripts are prepared before the WebView exists, and the JavaScript
        // objects are added before the page loads so the page can see them.
        if (getView().isWebViewNull()) {
            prepareInjectScripts();
            getView().addWebView();
            getView().addJavascriptObject(new JsApi(getView(), this), "view");
            getView().addJavascriptObject(new JsBridge(this), "account");
            getView().initWebView();
            loadPage();
        }
    }

    public final void runInjectScript() {
        if (!TextUtils.isEmpty(injectJs) && !TextUtils.isEmpty(insertScript) && !TextUtils.isEmpty(injectContent)) {
            // For example, an injectContent of "QUJD" gives "javascript:var injectContent =
            // 'QUJD';" followed by the insert script. Base64 made without wrapping has no quotes
            // or newlines, so it fits inside the single-quoted literal.
            String fullScript = "javascript:var injectContent = '" + injectContent + "';" + insertScript;
            view.loadUrl(fullScript);
        }
    }

    public void loadPage() {
        getView().loadUrl(url);
    }

    public void releaseWebView() {
        getView().removeJavascriptObject("view");
        getView().removeJavascriptObject("account");
        getView().removeWebView();
    }

    public void showShareDialog() {
        // With no config, no dialog is shown.
        if (shareConfig == null) return;
        try {
            ShareDialogPresenter.ShareBuilder builder = new ShareDialogPresenter.ShareBuilder((Fragment) getView());
            builder.setPlatform(6);
            builder.setFrom(getShareTitle());
            // Each key missing from the config is passed to the builder as null.
            builder.setTitle(shareConfig.has("shareAlert") ? shareConfig.getString("shareAlert") : null);
            builder.setDescription(shareConfig.has("shareSubAlert") ? shareConfig.getString("shareSubAlert") : null);
            builder.setIconUrl(shareConfig.has("imageUrl") ? shareConfig.getString("imageUrl") : null);
            builder.setLinkUrl(shareConfig.has("shareUrl") ? shareConfig.getString("shareUrl") : null);
            builder.setSummary(shareConfig.has("desc") ? shareConfig.getString("desc") : null);
            builder.setLinkTitle(shareConfig.has("title") ? shareConfig.getString("title") : null);
            builder.build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadWhenVisible() {
        // A page inside a tab waits for setActive(true); any other page sets up as soon as this is
        // called.
        if (!getView().isInTab()) {
            initWebView2();
        }
    }

    public void requestImagePermission() {
        // The view must be a Fragment, because the cast throws otherwise.
        Fragment fragment = (Fragment) getView();
        PermissionUtils.requestPermission(fragment, new ImagePermissionCallback(this, fragment));
    }

    @Override
    public void setActive(boolean isActive) {
        if (isActive) {
            initWebView2();
        }
    }

    public void onProgressChanged(WebView webView, int newProgress) {
        if (retryCount < 10) {
            retryCount++;
            runInjectScript();
        }
    }

    @Override
    public void refresh() {
    }

    public String getShareTitle() {
        // A non-empty value from UrlUtils.getQueryParam(url, "f") takes precedence; otherwise the
        // bean's name is used.
        String title = UrlUtils.getQueryParam(url, "f");
        if (TextUtils.isEmpty(title)) {
            title = this.title;
        }
        return title;
    }

    @Override
    public void handleEvent(ChannelEvent event) {
    }

    public void onPageFinished(WebView webView, String url) {
        runInjectScript();
    }

    public void onStart() {
    }

    public boolean isOnOpenedHost() {
        return pageUrl != null && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost());
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void evaluateOnMainThread(final String script) {
        if (TextUtils.isEmpty(script)) return;
        // Empty scripts are dropped. Otherwise the script is wrapped in ApkDownloadTask and passed
        // to view.runOnUiThread.
        view.runOnUiThread(new ApkDownloadTask(this, script));
    }

    public void setShareConfig(JSONObject shareConfig) {
        this.shareConfig = shareConfig;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 256 is the request code that ImagePermissionCallback passes to forResult; results for
        // other codes are ignored.
        if (requestCode == 256) {
            // Every result for code 256 ends in exactly one onReceiveValue call, with null on
            // cancel or when nothing was selected.
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> resultList = Matisse.obtainPathResult(data);
                if (resultList != null && resultList.size() > 0) {
                    ArrayList<Uri> uriList = new ArrayList<>();
                    for (String path : resultList) {
                        File file = new File(path);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //通过FileProvider创建一个content类型的Uri
                            uri = FileProvider.getUriForFile(getView().getContext(), FileProviderConfig.FILE_PROVIDER_AUTHORITY, file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        uriList.add(uri);
                    }
                    getView().onReceiveValue(uriList);
                } else {
                    getView().onReceiveValue(null);
                }
            } else {
                getView().onReceiveValue(null);
            }

        }
    }
}
