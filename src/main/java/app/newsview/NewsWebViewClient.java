package app.newsview;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import ad.manager.AdConfig;
import ad.manager.AdManager;
import ad.manager.AdProvider;
import ad.manager.ReportClient;
import ad.manager.util.TextUtil;

import com.mob.newssdk.core.detail.ad.LandingPageActivity;
import com.mob.newssdk.core.detail.article.news.YdNewsActivity;
import com.mob.newssdk.core.detail.article.video.YdVideoActivity;
import com.mob.newssdk.core.newweb.LiteWebView;

import news.webview.AbstractAdWebActivity;

import java.util.List;

public class NewsWebViewClient implements LiteWebView.PageListener {
    public final AbstractAdWebActivity activity;
    public final LiteWebView webView;

    public NewsWebViewClient(AbstractAdWebActivity activity, LiteWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs once per activity, because the shown flag is set first and later page loads skip
        // this block.
        if (!AbstractAdWebActivity.isAdShown(activity)) {
            AbstractAdWebActivity.setAdShown(activity, true);
            // Only ad mode 1 reports the base URL.
            if(1 == activity.adMode) {
                ReportClient.getInstance().reportEvent(AbstractAdWebActivity.getBaseUrl(activity));
            }
            final AdProvider callback = AdManager.getInstance().getAdProvider();
            if (callback != null) {
                // The activity is marked pending exit before the provider dispatches.
                AbstractAdWebActivity.setPendingExit(activity, true);
                callback.dispatch();
                throw null;
            }
        }

        activity.lastUrl = webView.getTitle();
        activity.onLoadUrl(view, url);
        AdConfig adConfig = AdManager.getInstance().initAndGetConfig();
        String script = adConfig.getSettings().getInjectScript();
        // evaluateJavascript exists only from KitKat (API 19), so older devices and an empty
        // script skip injection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !TextUtil.isEmptyOrNull(script)) {
            activity.webView.evaluateJavascript(script, new ScriptResultHandler(this));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With interception off, the WebView loads the URL itself.
        if (AbstractAdWebActivity.isNotIntercept(activity)) {
            return false;
        }
        if (!TextUtil.isEmptyOrNull(url)) {
            // Routing uses the first path segment. /article/<id> opens the news screen, or the
            // video screen when the id contains "V_", and this activity then finishes. Any other
            // path, or no path, opens the landing page.
            Uri uri = Uri.parse(url);
            List<String> list = uri.getPathSegments();
            if (list != null && list.size() > 0) {
                String host = list.get(0);
                if (!TextUtil.isEmptyOrNull(host) && host.equals("article") && list.size()>1) {
                    String id = list.get(1);
                    if(!id.contains("V_")) {
                        YdNewsActivity.startWithUrl(activity, id, 0, url);
                    } else {
                        YdVideoActivity.startWithUrl(activity, id, 1, url);
                        activity.finish();
                    }
                } else {
                    LandingPageActivity.open(activity, null, url, 0L);
                }
            } else {
                LandingPageActivity.open(activity, null, url, 0L);
            }
        }
        // Empty or null URLs skip routing, and the activity's answer is always returned.
        return activity.shouldOverrideUrl(view, url);
    }
}
