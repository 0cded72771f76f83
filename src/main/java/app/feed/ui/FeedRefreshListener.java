package app.feed.ui;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
     * FeedsPresenter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.presenter.loadNewFeeds(true);
    }
}
