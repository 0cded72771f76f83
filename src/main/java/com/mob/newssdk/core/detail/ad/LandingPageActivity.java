/*
 * Shows an ad landing page in a LiteWebView with close, back and more buttons. The open method
 * packs the card, URL and cid into an intent, and readIntentExtras reads the card and URL back to
 * pick adMode. initViews wires the three buttons and the web view. The back button walks the web
 * history before finishing the activity, and onLoadUrl reveals the close button once there is
 * history. onPause and onResume pass lifecycle events on to the web view.
 */
package com.mob.newssdk.core.detail.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import ad.manager.util.HashUtil;

import com.mob.newssdk.R;
import com.mob.newssdk.core.newweb.LiteWebView;

import common.log.DebugLog;

import news.core.landing.LandingReloadListener;
import news.ad.AdCard;
import news.share.ShareDialog;
import news.webview.AbstractAdWebActivity;

public class LandingPageActivity extends AbstractAdWebActivity implements View.OnClickListener {
    public static final String TAG = "LandingPageActivity";
    public ImageButton closeButton, backButton;
    public ImageView moreButton;
    public boolean paused2 = false;

    public static LiteWebView getWebView(LandingPageActivity activity) {
        return activity.webView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_activity_ad_page;
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // The card extra may be missing. When both a URL and a card are present, the card type
            // decides last: a URL plus a card of type "video" sets adMode to 3 and then to 2.
            final AdCard card = (AdCard) intent.getParcelableExtra("ad_card");
            url = intent.getStringExtra("url");

            if (!TextUtils.isEmpty(url)) {
                HashUtil.hash(url);
                adMode = 3;
            }

            if (card != null) {
                if ("video_live".equals(card.cardType) || "video".equals(
                        card.cardType)) {
                    adMode = 2;
                } else if ("advertisement".equals(card.cardType) || TextUtils.isEmpty(card.cardType)) {
                    adMode = 3;
                } else {
                    adMode = 1;
                }
                HashUtil.hash(url);
            }
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initViews() {
        super.initViews();
        closeButton = (ImageButton) this.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this);
        backButton = (ImageButton) this.findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        moreButton = (ImageView) this.findViewById(R.id.more_button);
        moreButton.setOnClickListener(this);
        // webView is only assigned here, after super.initViews, so onClick, onPause, onResume and
        // getWebView depend on initViews having run.
        webView = (LiteWebView) this.findViewById(R.id.web_container);
        CookieManager.getInstance().setAcceptCookie(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtn) {
            finish();
        } else if (view.getId() == R.id.more_button) {
            ShareDialog shareDialog = new ShareDialog();
            shareDialog.show(this.getSupportFragmentManager(), null);
            // The listener is attached after show and receives this activity, so a reload chosen
            // from the dialog acts on this page.
            shareDialog.setListener(new LandingReloadListener(this));
        } else if (view.getId() == R.id.btnBack) {
            // Back consumes the web history first; the activity finishes only when there is no
            // page left to go back to.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // paused2 is set only while a web view exists, and onResume clears it again.
            paused2 = true;
            // WebView.onPause and onResume are public only from Honeycomb (API 11), so older
            // devices skip the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && webView != null) {
                webView.onPause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            if (paused2) {
                paused2 = false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.onResume();
            }
        }
    }

    /**
     * The extra keys must match those read in readIntentExtras. A failure in startActivity is only
     * logged, so the caller gets no signal that the page did not open.
     */
    public static void open(Activity context, AdCard card, String url, long cid) {
        try {
            Intent intent = new android.content.Intent(context, LandingPageActivity.class);
            intent.putExtra("ad_card", (Parcelable) card);
            intent.putExtra("url", url);
            intent.putExtra("cid", cid);
            context.startActivity(intent);
        } catch (Exception e) {
            DebugLog.debug(TAG, e.getMessage());
        }
    }

    @Override
    public void onLoadUrl(WebView view, String url) {
        // The close button becomes visible once a load leaves back history; nothing here hides it
        // again.
        if (webView.canGoBack() && closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrl(final WebView view, final String url) {
        // Answers true for every URL, whatever the view or address.
        return true;
    }

    @Override
    public int getScreenOrientation() {
        return -1;
    }
}
