/*
 * Shows a video detail page in a web activity backed by a VideoPresenter, launched from a card or
 * from a style, URL and docid. readIntentExtras sets up the status bar and registers with the
 * shared OrientationManager, and onDestroy unregisters. Back while the inherited orientation is 0
 * returns to portrait instead of leaving, and setPortraitMode switches the fullscreen window flags
 * to match. Web view history is saved and restored with the instance state.
 */
package com.mob.newssdk.core.detail.article.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import sdk.news.core.detail.page.article.video.VideoPresenter;
import sdk.news.core.detail.page.article.video.VideoDetailView;

import ad.manager.util.WindowFlags;
import sdk.news.core.util.StatusBarUtil;

import com.mob.newssdk.R;

import lib.view.OrientationManager;

import news.model.NewsCard;
import news.web.BaseWebActivity;

public class YdVideoActivity extends BaseWebActivity<VideoPresenter> implements VideoDetailView, OrientationManager.OrientationListener {
    public static void startWithCard(Context context, NewsCard card) {
        try {
            Intent intent = new Intent(context, YdVideoActivity.class);
            intent.putExtra("card", (Parcelable) card);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startWithUrl(Activity activity, String docid, int style, String newsUrl) {
        try {
            Intent intent = new Intent(activity, YdVideoActivity.class);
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
        return R.layout.news_activity_web2;
    }

    @Override
    public int getToolbarLayoutId() {
        return R.layout.news_toolbar_common_video_layout;
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        StatusBarUtil.init(this);
        // This registration on the singleton is paired with removeListener in onDestroy; without
        // that pair the manager would keep a reference to a destroyed activity.
        OrientationManager.getInstance().addListener((OrientationManager.OrientationListener) this);
    }

    @Override
    public void initPresenter() {
        new VideoPresenter(this);
    }



    /**
     * Records the last configuration orientation, kept apart from the inherited orientation field
     * that the back and fullscreen logic read.
     */
    public int orientation2 = Configuration.ORIENTATION_PORTRAIT;

    @Override
    public View getRootView() {
        return this.findViewById(R.id.layout_root);
    }

    @Override
    public ViewGroup getFullScreenContainer() {
        // This container is handed to the base class to host full-screen video.
        return (ViewGroup) this.findViewById(R.id.layout_video_full);
    }


    @Override
    public void onOrientationChanged(boolean landscape) {
    }

    @Override
    public void onBackPressed() {
        // 0 is the state in which setPortraitMode turns fullscreen on, so back leaves that state
        // and the page stays open.
        if (this.orientation == 0) {
            setPortraitMode(true);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only records the new orientation; the base class still handles the change afterwards.
        if (newConfig.orientation != orientation2) {
            orientation2 = newConfig.orientation;
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onDestroy() {
        OrientationManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android passes a non-null bundle here, and the web view rebuilds its history from what
        // onSaveInstanceState stored.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }


    @Override
    public void setPortraitMode(boolean portraitMode) {
        super.setPortraitMode(portraitMode);
        // Reads orientation after super has updated it: 1 clears fullscreen, 0 sets it, and any
        // other value leaves the window flags unchanged.
        if (orientation == 1) {
            WindowFlags.clearFullscreen(this);
        } else if (orientation == 0) {
            WindowFlags.setFullscreen(this);
        }

    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // The progress bar is hidden on every update, whatever the progress value.
        progressBar.setVisibility(View.GONE);
    }
}
