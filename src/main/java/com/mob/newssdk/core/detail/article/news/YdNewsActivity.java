/*
 * Opens a news article in a web activity backed by a NewsPresenter. Three static launchers build
 * the intent from a card, from a style, URL and docid, or from a card plus a "not_intercept" flag.
 * initPage registers this activity as the chrome client callback after the base page setup.
 */
package com.mob.newssdk.core.detail.article.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import sdk.news.core.detail.page.article.news.NewsPresenter;
import sdk.news.core.detail.page.article.news.NewsDetailView;

import core.news.sdk.web.chrome.ChromeClient;

import com.mob.newssdk.R;

import news.model.NewsCard;
import news.web.BaseWebActivity;

public class YdNewsActivity extends BaseWebActivity<NewsPresenter> implements NewsDetailView, ChromeClient.OnChromeClientCallback {

    /**
     * The card travels as a Parcelable under "card"; launch failures are printed and swallowed.
     */
    public static void startWithCard(Context context, NewsCard card) {
        try {
            Intent intent = new Intent(context, YdNewsActivity.class);
            intent.putExtra("card", (Parcelable) card);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same "style" and "news_url" keys as the other detail launchers, and adds "docid".
     */
    public static void startWithUrl(Activity activity, String docid, int style, String newsUrl) {
        try {
            Intent intent = new Intent(activity, YdNewsActivity.class);
            intent.putExtra("style", style);
            intent.putExtra("news_url", newsUrl);
            intent.putExtra("docid", docid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_activity_web;
    }

    @Override
    public int getToolbarLayoutId() {
        return R.layout.news_toolbar_common_layout;
    }

    @Override
    public void initPresenter() {
        new NewsPresenter(this);
    }

    @Override
    public void initPage() {
        // super.initPage runs first so the web view is ready before the callback is attached to
        // it.
        super.initPage();
        webView.setChromeClientCallback(this);
    }


    public static void startWithCardFlag(Context context, NewsCard card, boolean flag) {
        try {
            Intent intent = new Intent(context, YdNewsActivity.class);
            intent.putExtra("card", (Parcelable) card);
            // The boolean is stored under "not_intercept"; this class does not read it back.
            intent.putExtra("not_intercept", flag);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
