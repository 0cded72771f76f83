/*
 * Load-more footer for a SmartRefreshLayout that shows either a text or a progress bar depending
 * on the pull-up state. All constructors end in the three-argument one, which inflates the footer
 * layout and binds both views, so they exist before any state callback. Pulling up shows the text;
 * releasing or loading hides it and shows the spinner.
 */
package com.lordara.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordara.baselibrary.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class PullRefreshClassicsFooter extends InternalAbstract implements RefreshFooter {

    public PullRefreshClassicsFooter(Context context) {
        this(context, null);
    }

    public TextView loadMoreText;
    public ProgressBar progressBar;

    /**
     * Called during construction; a null inflate root means the layout root's params are ignored
     * and addView supplies defaults.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_loadmore_footer, null);
        addView(view);
        // Looks inside the tree just added; an absent id leaves the field null, and onStateChanged
        // would then throw.
        loadMoreText = (TextView) findViewById(R.id.tvLoadMore);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }


    public PullRefreshClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any state not named below leaves both views unchanged.
        switch (newState) {
            case LoadReleased:
            case Loading:
            case ReleaseToLoad: {
                loadMoreText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
            break;
            // Only the pulling state restores the text; being last it needs no break.
            case PullUpToLoad:
                loadMoreText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean setNoMoreData(boolean success) {
        return false;
    }
}
