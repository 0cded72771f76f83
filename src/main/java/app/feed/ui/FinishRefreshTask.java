/*
 * A Runnable that ends the fragment's swipe-layout pull-down refresh state when run, so the call
 * can be posted for later.
 */
package app.feed.ui;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * 完成下拉刷新
 */
public class FinishRefreshTask implements Runnable {

    public final FeedsFragment fragment;

    public FinishRefreshTask(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mSwipeToLoadLayout.finishRefresh();
    }
}
