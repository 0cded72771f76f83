package app.feed.ui;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

import refresh.core.RefreshLayout;
import refresh.listener.OnRefreshListener;

/**
 * Feed下拉刷新回调
 */
public class FeedRefreshListener implements OnRefreshListener {

    public final FeedsFragment fragment;

    public FeedRefreshListener(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Errors are shown for a pull-down load. presenter is not null-checked here and must be a
     * FeedsListPresenter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((FeedsListPresenter)fragment.presenter).loadNewFeeds(true);
    }
}
