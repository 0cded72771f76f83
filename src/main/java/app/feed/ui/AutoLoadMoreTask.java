/*
 * A Runnable that makes the fragment's swipe layout start loading more on its own, so the call can
 * be posted to run later.
 */
package app.feed.ui;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * 自动加载更多
 */
public class AutoLoadMoreTask implements Runnable {

    public final FeedsFragment fragment;

    public AutoLoadMoreTask(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mSwipeToLoadLayout.autoLoadMore();
    }
}
