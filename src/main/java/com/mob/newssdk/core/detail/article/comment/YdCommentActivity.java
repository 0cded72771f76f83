/*
 * Opens the comment page as a web activity driven by a CommentPresenter. The start method passes a
 * style and a news URL as extras, and initViews fixes the toolbar title.
 */
package com.mob.newssdk.core.detail.article.comment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import sdk.news.core.detail.page.article.comment.CommentPresenter;
import sdk.news.core.detail.page.article.comment.CommentDetailView;

import com.mob.newssdk.R;

import news.web.BaseWebActivity;

public class YdCommentActivity extends BaseWebActivity<CommentPresenter> implements CommentDetailView {
    /**
     * Any exception from building or starting the intent is printed and dropped, so the caller
     * cannot tell whether the screen opened.
     */
    public static void start(Activity activity, int style, String newsUrl) {
        try {
            Intent intent = new Intent(activity, YdCommentActivity.class);
            intent.putExtra("style", style);
            intent.putExtra("news_url", newsUrl);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView titleText;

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
        // The presenter is built with this view and is not stored here.
        new CommentPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        titleText = (TextView) this.findViewById(R.id.toolbar_text);
        // The title is fixed to "评论" (comments) whatever the style or URL.
        titleText.setText("评论");
    }

    @Override
    public void onClick(View v) {
        // Defers entirely to the base click handling.
        super.onClick(v);
    }
}
