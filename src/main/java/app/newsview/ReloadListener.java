package app.newsview;

import com.mob.newssdk.core.newweb.LiteWebView;

import news.webview.AbstractAdWebActivity;

public class ReloadListener implements LiteWebView.RetryListener {
    public final AbstractAdWebActivity owner;

    public ReloadListener(AbstractAdWebActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onRetry() {
        // Retry reloads the activity's URL and always returns true.
        owner.webView.loadUrl(owner.url);
        return true;
    }
}
