/*
 * Data source for a feed list. It exposes the current beans, swaps in pinned top beans, and loads
 * newer or older pages, reporting each result through a callback.
 */
package app.feed.store;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

import java.util.List;

/**
 * Feeds data source
 */
public interface FeedsSource {

    enum ContentKind {
        ERROR,
        MESSAGE,
        CONTENT,
        PERSON,
    }

    enum LoadAction {
        ERROR, // 加载出错
        NONE, // 数据没变化
        REPLACE, // 替换所有数据
        PREPEND, // 数据插入到前头
        APPEND, // 数据追加到后面
    }

    List<BaseFeedBean> getFeeds();

    void replaceTopFeeds(List<BaseFeedBean> topFeeds);

    void loadNewFeeds(LoadNewCallback loader);

    void loadMoreFeeds(LoadMoreCallback loader);

    void cancelAllLoadFeeds();

    /**
     * The action tells the receiver how to merge feeds into the list. error is non-null when
     * loading failed, and extra carries source-specific data.
     */
    interface LoadNewCallback {
        void onLoaded(List<BaseFeedBean> feeds, Object extra, LoadAction action, Throwable error);
    }

    interface LoadMoreCallback {
        void onLoaded(List<BaseFeedBean> feeds, Object extra, LoadAction action, Throwable error);
    }

}
