package app.feed.ui;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Feed上拉加载回调
 */
public class FeedLoadMoreListener implements OnLoadMoreListener {

    public final FeedsFragment fragment;

    public FeedLoadMoreListener(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Errors are shown for a pull-up load. presenter is not null-checked here and must be a
     * FeedsPresenter.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.presenter.loadMoreFeeds(true);
    }
}
