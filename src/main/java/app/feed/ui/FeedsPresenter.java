/*
 * Turns feed beans into per-item presenters and coordinates a feed list screen with its view, a
 * FeedsSource loader and any registered observers. Activity moves through the LoadState values via
 * setActive, which starts a header refresh or activates and deactivates the visible items. New and
 * more loads go through the loader; a flag guards each kind against re-entry, and start/end events
 * fan out to every FeedsLoadListener. setLoader has to run before a deactivated presenter is
 * reactivated or getFeeds is called, because those paths dereference loader without a null check.
 */
package app.feed.ui;

import android.view.View;

import app.channels.base.BasePresenter;
import app.feed.store.FeedsSource;
import app.feed.store.FeedsSource.LoadAction;
import app.feed.factory.FeedPresenterFactory;
import app.feed.presenter.FeedPresenter;

import com.lordara.baselibrary.R;
import com.lordara.baselibrary.feed.bean.BaseFeedBean;

import java.util.ArrayList;
import java.util.List;

public class FeedsPresenter extends BasePresenter<FeedsView> implements FeedsPresenterContract {

    /**
     * Each notify method walks this list in insertion order. A listener added twice is stored
     * twice and hears every event twice, and removeOnLoadFeedsListener removes only one of those
     * copies.
     */
    public List<FeedsLoadListener> listeners;

    public int loadedCount;
    /**
     * Set just before a request goes to the loader and checked first in loadNewFeeds, so a second
     * call during a running load is dropped; release() clears it.
     */
    public boolean loadingNew;
    public boolean loadingMore;
    public int scrollOffset;

    /**
     * Starts INITIAL and only changes in setActive; INITIAL is never re-entered once left.
     */
    public LoadState state = LoadState.INITIAL;

    /**
     * While null, loadNewFeeds and loadMoreFeeds return without setting their flags or notifying
     * listeners.
     */
    public FeedsSource loader;

    public FeedsPresenter.FeedsChangedListener changedListener;
    public FeedViewCreateListener createListener;

    // 提示
    public int loadErrorToast;
    public int noNewToast;
    public int noMoreToast;

    //页面跳转源
    public String from;

    /**
     * 加载状态
     *
     */
    public enum LoadState {
        // 初始
        INITIAL,

        // 活跃
        ACTIVE,

        // 不活跃
        INACTIVE;
    }

    /**
     * 建立 视图presenter
     *
     * @param topFeeds 头视频
     * @param feeds    视频
     * @return FeedPresenter列表
     */
    public final List<FeedPresenter> buildFeeds(List<BaseFeedBean> topFeeds, List<BaseFeedBean> feeds) {
        // Pinned items come first, then regular ones, each in list order; for example 2 top beans
        // and 3 feeds give 5 presenters, with the first 2 flagged as top.
        final List<FeedPresenter> ret = new ArrayList<>();
        // 置顶
        if (topFeeds != null) {
            for (BaseFeedBean top : topFeeds) {
                // The flags are set on the bean before the factory runs, so the presenter is built
                // from the already-marked bean.
                top.setTop(true);
                top.setFrom(from);
                ret.add(FeedPresenterFactory.createPresenter(top));
            }
        }
        if (feeds != null) {
            for (BaseFeedBean feed : feeds) {
                feed.setFrom(from);
                ret.add(FeedPresenterFactory.createPresenter(feed));
            }
        }
        return ret;
    }

    /**
     *
     * @param view view
     * @param from feed from
     */
    public FeedsPresenter(FeedsView view, String from) {
        super(view, from);
        listeners = new ArrayList<>();
        // Default toast messages; the fields are public, so a caller can swap in other string
        // resources after construction.
        loadErrorToast = R.string.feeds_load_error_toast;
        noNewToast = R.string.feeds_no_new_toast;
        noMoreToast = R.string.feeds_no_more_toast;
        this.view = view;
        this.from = from;
    }

    /**
     * 添加Feeds加载的监听
     *
     * @param listener Feeds加载监听器
     */
    public void addOnLoadFeedsListener(FeedsLoadListener listener) {
        listeners.add(listener);
    }

    //刷新
    @Override
    public void refresh() {
        reloadFeeds();
    }

    /**
     * 移除Feeds加载的监听
     *
     * @param listener Feeds加载监听器
     */
    public void removeOnLoadFeedsListener(FeedsLoadListener listener) {
        listeners.remove(listener);
    }

    /**
     * 设置活跃状态
     */
    @Override
    public void setActive(boolean active) {
        // Repeating the current state is a no-op. setActive(false) while INITIAL also does
        // nothing, so the first activation still triggers the initial refresh.
        switch (state) {
            case INITIAL:
                if (active) {
                    // On first activation nothing has been loaded yet, so only the header refresh
                    // starts and no items are activated.
                    getView().startHeaderRefreshing();
                    state = LoadState.ACTIVE;
                }
                break;
            case INACTIVE:
                if (active) {
                    //没有数据去主动加载
                    if (loader.getFeeds().isEmpty()) {
                        getView().startHeaderRefreshing();
                    }
                    activateVisibleFeeds();
                    state = LoadState.ACTIVE;
                }
                break;
            case ACTIVE:
                if (!active) {
                    // Visible items are stopped before the state flips, so a later setActive(true)
                    // takes the INACTIVE branch and re-activates them.
                    deactivateVisibleFeeds();
                    state = LoadState.INACTIVE;
                }
        }
    }

    /**
     * 设置FEED改变的监听
     *
     * @param listener 改变的监听器
     */
    public void setOnFeedsChangedListener(FeedsPresenter.FeedsChangedListener listener) {
        this.changedListener = listener;
    }

    /**
     * 设置FEED视图创建完成的监听
     *
     * @param listener FEED视图创建完成的监听
     */
    public void setOnFeedsCreateListener(FeedViewCreateListener listener) {
        this.createListener = listener;
    }

    /**
     * 激活可见的FEED
     */
    public final void activateVisibleFeeds() {
        // The view may report null slots in the visible list; those are skipped here and in the
        // other loops over visible feeds.
        List<FeedPresenter> children = getView().getVisibleFeeds();
        for (FeedPresenter c : children) {
            if (c != null) c.activate();
        }
    }

    /**
     * 关闭可见的FEED
     */
    public final void deactivateVisibleFeeds() {
        List<FeedPresenter> children = getView().getVisibleFeeds();
        for (FeedPresenter c : children) {
            if (c != null) c.deactivate();
        }
    }

    /**
     * 获取FEED数据
     *
     * @return List<BaseFeedBean>
     */
    public List<BaseFeedBean> getFeeds() {
        return loader.getFeeds();
    }

    /**
     * 通知加载更多开始
     */
    public final void notifyLoadMoreStart() {
        for (FeedsLoadListener listener : listeners) {
            listener.onLoadMoreStart(this);
        }
    }

    /**
     * 通知加载更多结束
     *
     * @param presenters 视频数据
     * @param type       加载类型
     */
    public final void notifyLoadMoreEnd(List<BaseFeedBean> presenters,
                                        LoadAction type, Throwable throwable) {
        // Each notify method calls only its own callback variant, so a listener has to handle both
        // the plain and the WithExtra ending to see every completion.
        for (FeedsLoadListener listener : listeners) {
            listener.onLoadMoreEnd(this, presenters, type, throwable);
        }
    }

    public final void notifyLoadMoreEndWithExtra(List<BaseFeedBean> presenters, Object extra,
                                                 LoadAction type, Throwable throwable) {
        for (FeedsLoadListener listener : listeners) {
            listener.onLoadMoreEndWithExtra(this, presenters, extra, type, throwable);
        }
    }

    /**
     * 通知加载新视频是否开始
     */
    public final void notifyLoadNewStart() {
        for (FeedsLoadListener listener : listeners) {
            listener.onLoadNewStart(this);
        }
    }

    /**
     * 通知加载新视频结束
     *
     * @param presenters 视频数据
     * @param type       加载类型
     */
    public final void notifyLoadNewEnd(List<BaseFeedBean> presenters,
                                       LoadAction type, Throwable e) {
        for (FeedsLoadListener listener : listeners) {
            listener.onLoadNewEnd(this, presenters, type, e);
        }
    }

    public final void notifyLoadNewEndWithExtra(List<BaseFeedBean> presenters, Object extra,
                                                LoadAction type, Throwable e) {
        for (FeedsLoadListener listener : listeners) {
            listener.onLoadNewEndWithExtra(this, presenters, extra, type, e);
        }
    }

    /**
     * 销毁
     */
    public final void destroyVisibleFeeds() {
        // Calls onDestroy on the items currently visible only.
        List<FeedPresenter> children = getView().getVisibleFeeds();
        for (FeedPresenter c : children) {
            if (c != null) c.onDestroy();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // 取消
        if (loader != null) loader.cancelAllLoadFeeds();
        // 销毁item
        destroyVisibleFeeds();
        // The flags are cleared after cancelling, so the next loadNewFeeds or loadMoreFeeds call
        // is not rejected by the guards.
        loadingNew = false;
        loadingMore = false;
    }

    public void resumeFeeds() {
        List<FeedPresenter> feedPresenterList = getView().getVisibleFeeds();
        // Unlike the other loops, this one tolerates a null list from the view; the change
        // listener is told afterwards either way.
        if (feedPresenterList != null) {
            for (FeedPresenter feedPresenter : feedPresenterList) {
                if (feedPresenter != null) {
                    feedPresenter.activate();
                }
            }
        }
        if (changedListener != null) {
            changedListener.onFeedsChanged(this);
        }
    }

    public void pauseVisibleFeeds() {
        List<FeedPresenter> feedPresenterList = getView().getVisibleFeeds();
        for (FeedPresenter feedPresenter : feedPresenterList) {
            if (feedPresenter != null) feedPresenter.onPause();
        }
    }
    /**
     * 刷新video
     */
    public void reloadFeeds() {
        // Reloading scrolls to the top and starts the header refresh through the view;
        // loadNewFeeds is not called from here.
        scrollToTopAndRefresh(true);
    }

    /**
     * detach FEED 从窗口
     *
     * @param feed FEED
     */
    public void onFeedDetached(FeedPresenter feed) {
        // The change listener is notified even when feed is null.
        if (feed != null) {
            feed.onDetach();
        }
        if (changedListener != null) {
            changedListener.onFeedsChanged(this);
        }
    }

    public void scrollToTopAndRefresh(boolean ignoreVisible) {
        getView().scrollToTop(false);
        getView().startHeaderRefreshing(ignoreVisible);
    }

    /**
     * 当获取当前Feed信息的时候请调用该方法
     *
     * @param feed FEED
     */
    public void onFeedVisible(FeedPresenter feed) {
        // Prefetch fires when the visible item is the third from the end and sits at index 6 or
        // later. With 10 items, index 7 equals 10 − 3 and 7 ≥ 6, so more are loaded; with 8 items,
        // index 5 matches 8 − 3 but is below 6, so nothing loads.
        int position = getView().getFeedPosition(feed);
        if ((getView().getFeedsCount() - 3) == position) {
            if (position >= 6)
                loadMoreFeeds(false);
        }
        // The selected flag follows whether the list is scrolling at the moment the item becomes
        // visible.
        feed.setSelected(getView().isScrolling());
        if (changedListener != null) {
            changedListener.onFeedsChanged(this);
        }
    }

    /**
     * FEED视图创建完成
     */
    public void onFeedViewCreated(View view) {
        if (createListener != null) {
            createListener.onFeedViewCreated(this, view);
        }
    }

    /**
     * 加载新视频
     */
    public void loadNewFeeds(boolean showHint) {
        if (loadingNew) return;
        if (loader != null) {
            loadingNew = true;
            notifyLoadNewStart();

            // The handler receives this presenter and showHint, so the result can be reported back
            // with or without a hint.
            loader.loadNewFeeds(new LoadNewResultHandler(this, showHint));
        }
    }

    /**
     * 加载更多视频
     */
    public void loadMoreFeeds(boolean showHint) {
        // Besides the re-entry flag, loading more is refused while the view has footer refresh
        // disabled.
        if (loadingMore || !getView().isFooterRefreshEnable()) return;
        if (loader != null) {
            loadingMore = true;
            notifyLoadMoreStart();
            loader.loadMoreFeeds(new LoadMoreResultHandler(this, showHint));
        }
    }

    /**
     * 设置数据加载器
     *
     * @param loader 加载器
     */
    public void setLoader(FeedsSource loader) {
        this.loader = loader;
    }

    /**
     * feed  发生改变的回调
     */
    public interface FeedsChangedListener {
        void onFeedsChanged(FeedsPresenter host);
    }

    /**
     * 创建完成的监听
     */
    public interface FeedViewCreateListener {
        void onFeedViewCreated(FeedsPresenter host, View container);
    }

    /**
     * 加载监听器
     */
    public interface FeedsLoadListener {
        /**
         * Every callback receives the FeedsPresenter itself as its first argument; the parameter
         * named loader is this presenter, not the FeedsSource.
         */
        void onLoadMoreStart(FeedsPresenter loader);

        void onLoadMoreEnd(FeedsPresenter loader, List<BaseFeedBean> presenters,
                           LoadAction type, Throwable e);

        void onLoadMoreEndWithExtra(FeedsPresenter loader, List<BaseFeedBean> presenters, Object extra,
                                    LoadAction type, Throwable e);

        void onLoadNewStart(FeedsPresenter loader);

        void onLoadNewEnd(FeedsPresenter loader, List<BaseFeedBean> presenters,
                          LoadAction type, Throwable e);

        void onLoadNewEndWithExtra(FeedsPresenter loader, List<BaseFeedBean> presenters, Object extra,
                                   LoadAction type, Throwable e);
    }

}
