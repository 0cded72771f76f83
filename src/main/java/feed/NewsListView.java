package feed;

import core.mvp.BaseView;

import java.util.List;

public interface NewsListView extends BaseView {
    void handleRefreshTab(int size);

    void onShowError(String msg);

    void setLoadMoreEnable(boolean enabled);

    void loadMoreFailed();

    void noLoadMore();

    /**
     * list is the presenter's whole item list, not just the new page; isLoadMore is true only
     * after a page load.
     */
    void handleAllNews(boolean isLoadMore, List list);

    void showRefreshTip(String msg);

    void deprecatedSetRefreshEnable(boolean enabled);

    /** Loads the first page if the list has not loaded yet (a page shown late). */
    void lazyFetchData();
}
