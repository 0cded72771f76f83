/*
 * List screen contract driven by the feeds presenter. It takes row presenters to replace, prepend
 * or append, ends the header and footer refresh states, and reports visible rows, scroll state and
 * counts.
 */
package app.feed.ui;

import android.view.View;

import app.channels.base.ChannelFragmentView;
import app.feed.presenter.FeedPresenter;
import app.feed.store.FeedsSource;

import java.util.List;

/**
 * Feeds View
 */

public interface FeedsView extends ChannelFragmentView {

    /**
     * 替换内容
     */
    void replaceFeeds(List<FeedPresenter> feedPresenters);
    /**
     * 插入到前面
     */
    void prependFeeds(List<FeedPresenter> feedPresenters);
    /**
     * 往后追加
     */
    void appendFeeds(List<FeedPresenter> feedPresenters);

    /**
     * 下拉刷新完成
     */
    void endHeaderRefreshing();

    /**
     * 上拉加载更多完成
     */
    void endFooterRefreshing();

    /**
     * 当前可视的 item 列表
     * @return 当前可视的 item 列表
     */
    List<FeedPresenter> getVisibleFeeds();

    /**
     * 是否处于滚动中
     */
    boolean isScrolling();

    /**
     * 是否显示footer
     */
    boolean isFooterRefreshEnable();

    int getFeedsCount();

    int getFeedPosition(FeedPresenter presenter);

    /**
     * When the list is empty, this gets the load action from a new-feeds result, or NONE after a
     * load-more.
     */
    void setEmptyView(FeedsSource.LoadAction action);
    void setEmptyViewListener(View.OnClickListener listener);

    void scrollToTop(boolean topFeed);

    void toastMessage(int resId);
    void tipMessage(int newResId, Object... args);

    void startHeaderRefreshing();

    void startHeaderRefreshing(boolean force);

    /**
     * Positions are row indexes, and the new-feeds handler removes several rows by going from the
     * highest index down.
     */
    void removeFeed(int position);

}
