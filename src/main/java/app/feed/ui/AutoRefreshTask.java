/*
 * A Runnable that makes the fragment's swipe layout start a pull-down refresh on its own when run.
 */
package app.feed.ui;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * 自动下拉刷新
 */
public class AutoRefreshTask implements Runnable {

    public final FeedsFragment fragment;

    public AutoRefreshTask(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mSwipeToLoadLayout.autoRefresh();
    }
}
