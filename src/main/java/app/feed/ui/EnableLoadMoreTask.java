/*
 * A Runnable that turns the fragment's swipe-layout load-more on or off, with the value fixed at
 * construction and applied only when run.
 */
package app.feed.ui;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * Enable load more任务
 */
public class EnableLoadMoreTask implements Runnable {

    public final FeedsFragment fragment;
    public final boolean enabled;

    public EnableLoadMoreTask(FeedsFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        fragment.mSwipeToLoadLayout.setEnableLoadMore(enabled);
    }
}
