/*
 * Handles taps on the empty view. A listener set on the fragment takes over; otherwise a header
 * refresh starts, forced according to the fragment's header-refresh flag.
 */
package app.feed.ui;

import android.view.View;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * EmptyView 点击回调
 */
public class EmptyViewClickListener implements View.OnClickListener {

    public final FeedsFragment fragment;

    public EmptyViewClickListener(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.mEmptyViewListener != null) {
            fragment.mEmptyViewListener.onClick(view);
        } else {
            fragment.startHeaderRefreshing(fragment.mHeaderRefreshEnabled);
        }
    }
}
