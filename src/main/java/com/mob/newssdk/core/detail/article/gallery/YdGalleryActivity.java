/*
 * Shows a gallery detail page for a NewsCard passed as the "card" extra, with a GalleryPresenter
 * behind it. Tapping the comment container opens YdCommentActivity in style 4 with an empty news
 * URL.
 */
package com.mob.newssdk.core.detail.article.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import sdk.news.core.detail.page.article.gallery.GalleryPresenter;
import sdk.news.core.detail.page.article.gallery.GalleryDetailView;

import com.mob.newssdk.R;
import com.mob.newssdk.core.detail.article.comment.YdCommentActivity;

import news.model.NewsCard;
import news.web.BaseWebActivity;

public class YdGalleryActivity extends BaseWebActivity<GalleryPresenter> implements GalleryDetailView {
    public FrameLayout commentContainer;

    public static void start(Context context, NewsCard card) {
        try {
            Intent intent = new Intent(context, YdGalleryActivity.class);
            // NewsCard must be Parcelable. A failed cast or start is caught and only printed.
            intent.putExtra("card", (Parcelable) card);
            context.startActivity(intent);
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
        return R.layout.news_toolbar_common_gallery_layout;
    }

    @Override
    public void initPresenter() {
        new GalleryPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        commentContainer = (FrameLayout) this.findViewById(R.id.gallery_comment);
        // This activity is the container's click listener, so onClick first runs the base handling
        // and then checks for this id.
        commentContainer.setOnClickListener(this);
        TextView textComment = (TextView) this.findViewById(R.id.text_comment);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.gallery_comment) {
            shouldShowRandomAd();
        }
    }

    private void shouldShowRandomAd() {
        // Only launches the comment screen, with style 4 and an empty news URL; no ad is involved.
        YdCommentActivity.start(this, 4, "");
    }
}
