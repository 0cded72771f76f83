/*
 * A Runnable that ends the fragment's swipe-layout load-more state when run, so the call can be
 * posted for later.
 */
package app.feed.ui;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * 完成加载更多
 */
public class FinishLoadMoreTask implements Runnable {

    public final FeedsFragment fragment;

    public FinishLoadMoreTask(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mSwipeToLoadLayout.finishLoadMore();

    }
}
