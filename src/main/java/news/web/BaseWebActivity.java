/*
 * An abstract base for web-page screens. It reads the news card, URL and style from the launching
 * intent and picks adMode from the card type or from the style. It then attaches to the
 * LiteWebView in the layout the optional views that subclasses supply through stripQuery and
 * attachAdContainers. After a page loads it shows the page title in the toolbar unless adMode is
 * 2. The adMode, url, webView and toolBar fields are inherited.
 */
package news.web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mob.newssdk.R;
import com.mob.newssdk.core.newweb.LiteWebView;

import core.web.CardListenerBase;
import core.web.WebPresenter;

import news.model.NewsCard;
import news.webview.AbstractAdWebActivity;

public abstract class BaseWebActivity<P extends WebPresenter> extends AbstractAdWebActivity<P> implements CardListenerBase {
    public NewsCard card;
    public boolean hasCard = false;
    public int style = 0;

    public BaseWebActivity() {
    }

    /**
     * A hook that returns null by default; with null, initViews does not set a non-video view on
     * the web view.
     */
    public View stripQuery() {
        return null;
    }

    /**
     * Also a null-returning hook; a non-null group is set as the web view's video view.
     */
    public ViewGroup attachAdContainers() {
        return null;
    }

    public boolean shouldOverrideUrl(WebView webview, String url) {
        return true;
    }

    public void onLoadUrl(WebView webview, String url) {
        // With adMode 2 the page title is not copied into the toolbar.
        if (webview != null && this.adMode != 2) {
            this.toolBar.setToolBarTxt("" + webview.getTitle());
        }

    }

    public void readIntentExtras() {
        // When a card extra is present, its url replaces the news_url extra read below.
        this.card = (NewsCard) this.getIntent().getParcelableExtra("card");
        this.style = this.getIntent().getIntExtra("style", 0);
        this.url = this.getIntent().getStringExtra("news_url");
        this.getIntent().getStringExtra("docid");
        if (this.card != null) {
            this.hasCard = true;
        } else {
            this.hasCard = false;
        }

        if (this.hasCard) {
            this.url = this.card.url;
            String title = this.card.title;
            // Card types map as follows: "video_live" or "video" gives 2, "advertisement" gives 3,
            // and any other type, such as "news", gives 1.
            if ("video_live".equals(this.card.cardType) || "video".equals(this.card.cardType)) {
                this.adMode = 2;
            } else if ("advertisement".equals(this.card.cardType)) {
                this.adMode = 3;
            } else {
                this.adMode = 1;
            }
        } else if (1 == this.style) {
            this.adMode = 2;
        } else {
            this.adMode = 1;
        }

    }

    public void initViews() {
        super.initViews();
        // The view is looked up after super.initViews, so it relies on the layout having been set
        // there.
        this.webView = (LiteWebView) this.findViewById(R.id.web_container);
        View webParent = this.stripQuery();
        if (webParent != null) {
            this.webView.setActivityNonVideoView(webParent);
        }

        ViewGroup adParent = this.attachAdContainers();
        if (adParent != null) {
            this.webView.setActivityVideoView(adParent);
        }

    }

    public void onDestroy() {
        super.onDestroy();
    }
}
