/*
 * Presenter owning one channel's feed list. init builds a refresh loader and a load-more loader
 * from the channel, and must run before any load. Each request method sends page size, ad count,
 * list size and a time cursor, with a callback object that routes the result back through
 * onRefreshLoaded or onMoreLoaded. mergeRefreshData and appendLoadMoreData then put the cards into
 * items, place express ads every adInterval items and an optional native ad, and hand the whole
 * list to the view. refreshTime tracks the newest card and loadMoreTime the oldest.
 */
package feed;

import android.content.Context;

import ad.manager.AdManager;
import ad.manager.NewsConfig;
import ad.manager.util.RefreshTimer;
import ad.manager.util.TimeParser;
import core.ads.ExpressAdItem;
import core.ads.NativeAdItem;
import core.api.ApiFactory;
import core.items.FeedItem;
import core.loader.LoadMoreLoader;
import core.loader.RefreshLoader;
import core.model.NewsRequest;
import core.model.NewsResponse;
import core.mvp.BasePresenter;
import core.mvp.BaseView;
import news.channel.Channel;
import news.model.NewsCard;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenter extends BasePresenter<NewsListView> {


    public Channel channel;
    /**
     * When non-zero, this value replaces the configured page size in every request.
     */
    public int channelId;
    public RefreshLoader<NewsRequest, NewsResponse> refreshLoader;
    public LoadMoreLoader<NewsRequest, NewsResponse> loadMoreLoader;
    public ArrayList<FeedItem> items = new ArrayList<>();
    /**
     * Epoch seconds; starts at creation time, then holds the first card's publish time after each
     * non-empty refresh.
     */
    public long refreshTime = System.currentTimeMillis() / 1000;
    /**
     * Stays 0 until a refresh or page load sets it.
     */
    public long loadMoreTime;

    public NewsPresenter(NewsListView newsView) {
        super(newsView);
    }

    // Entry points used by the load callbacks.
    public static void onRefreshLoaded(NewsPresenter presenter, NewsResponse response) {
        presenter.mergeRefreshData(response);
    }

    public static void onMoreLoaded(NewsPresenter presenter, NewsResponse response) {
        presenter.appendLoadMoreData(response);
    }

    public static ArrayList itemsOf(NewsPresenter presenter) {
        return presenter.items;
    }

    /**
     * Each view accessor from here on returns the same attached view; callers cast it to
     * NewsListView.
     */
    public static BaseView getMoreErrorView(NewsPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getEmptyView(NewsPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getFirstPageTipView(NewsPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getFirstPageErrorView(NewsPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getTipView(NewsPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getRefreshErrorView(NewsPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getLoadMoreRefreshView(NewsPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getLoadMoreView(NewsPresenter presenter) {
        return presenter.view;
    }

    public void init(Channel channel) {
        this.channel = channel;
        refreshLoader = new RefreshLoader<>(ApiFactory.create(channel));
        loadMoreLoader = new LoadMoreLoader<>(ApiFactory.create(channel));
    }

    public void refreshNews() {
        int pageSize = channelId == 0 ? NewsConfig.getInstance().getPageSize() : channelId;
        int adInterval = AdManager.getInstance().initAndGetConfig().getAdConfig().getInterval();
        // A non-positive interval means no ads and avoids dividing by zero; e.g. pageSize 10,
        // interval 4, offset 2 gives (10+4-2)/4 = 3.
        int adCount = adInterval > 0
                ? (pageSize + adInterval - AdManager.getInstance().initAndGetConfig().getAdConfig().getOffset()) / adInterval
                : 0;
        NewsRequest params = new NewsRequest(
                "refresh", channel.getId(), pageSize, adCount, "0", items.size(), refreshTime);
        refreshLoader.load(getView(), params, new FirstPageCallback(this));
        // Only this user-facing refresh records the channel's refresh time; refreshSilently does
        // not.
        RefreshTimer.saveChannelRefreshTime(Channel.keyFor(channel.getName()));
    }

    public void refreshSilently() {
        int pageSize = channelId == 0 ? NewsConfig.getInstance().getPageSize() : channelId;
        int adInterval = AdManager.getInstance().initAndGetConfig().getAdConfig().getInterval();
        int adCount = adInterval > 0
                ? (pageSize + adInterval - AdManager.getInstance().initAndGetConfig().getAdConfig().getOffset()) / adInterval
                : 0;
        NewsRequest params = new NewsRequest(
                "refresh", channel.getId(), pageSize, adCount, "0", items.size(), refreshTime);
        refreshLoader.load(getView(), params, new LoadMoreErrorCallback(this));
    }

    public void loadNextPage() {
        int pageSize = channelId == 0 ? NewsConfig.getInstance().getPageSize() : channelId;
        int adInterval = AdManager.getInstance().initAndGetConfig().getAdConfig().getInterval();
        int adCount = 0;
        if (adInterval > 0) {
            int offset = 0;
            // Counts trailing items that aren't type 200, stopping at the first one that is, at 6,
            // or at the list size.
            while (offset <= 5 && offset < items.size()
                    && items.get(items.size() - 1 - offset).getType() != 200) {
                offset++;
            }
            // E.g. pageSize 10, interval 4, last type-200 item three from the end: offset 3, so
            // (10+3)/4 = 3 ads are requested; an empty list gives 10/4 = 2.
            adCount = (pageSize + offset) / adInterval;
        }
        NewsRequest params = new NewsRequest(
                "page_down", channel.getId(), pageSize, adCount, "1", items.size(), loadMoreTime);
        loadMoreLoader.load(getView(), params, new LoadMoreCallback(this));
    }

    public void loadPreviousPage() {
        int pageSize = channelId == 0 ? NewsConfig.getInstance().getPageSize() : channelId;
        int adInterval = AdManager.getInstance().initAndGetConfig().getAdConfig().getInterval();
        int adCount = 0;
        if (adInterval > 0) {
            int offset = 0;
            // The same count as in loadNextPage, but taken from the head of the list, where new
            // cards will land.
            while (offset <= 5 && offset < items.size() && items.get(offset).getType() != 200) {
                offset++;
            }
            // E.g. pageSize 10, interval 4, offset 2 gives (10+2-1)/4 = 2.
            adCount = (pageSize + offset - 1) / adInterval;
        }
        NewsRequest params = new NewsRequest("refresh", channel.getId(), pageSize, adCount, "1", items.size(), refreshTime);
        refreshLoader.load(getView(), params, new RefreshCallbackImpl(this));
    }

    public void attach(Context context) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyExpressAds();
    }

    /**
     * Releases the view of each express ad in items, so it must run before those items are
     * dropped.
     */
    private void destroyExpressAds() {
        for (FeedItem item : items) {
            if (item instanceof ExpressAdItem) {
                ((ExpressAdItem) item).getAdView().destroy();
            }
        }
    }

    /**
     * Expects data and data.cards to be non-null.
     */
    private void mergeRefreshData(NewsResponse data) {
        view.setLoadMoreEnable(true);
        if (!data.cards.isEmpty()) {
            // Tab count covers cards, express ads, and one more when a native ad came back.
            view.handleRefreshTab(data.cards.size() + data.expressAds.size() + (data.nativeAd == null ? 0 : 1));
            NewsCard headNews = data.cards.get(0);
            NewsCard bottomNews = data.cards.get(data.cards.size() - 1);
            refreshTime = TimeParser.parse(headNews.publishTime);
            // Cards put in front of the list leave its bottom, where the next page starts, as it was.
            if (loadMoreTime == 0 || data.cards.size() >= 6) {
                loadMoreTime = TimeParser.parse(bottomNews.publishTime);
            }

            view.onHideLoading();
            int adInterval = AdManager.getInstance().initAndGetConfig().getAdConfig().getInterval();
            // Fewer than 6 cards are put in front of the current list; 6 or more replace it.
            if (data.cards.size() < 6) {
                items.addAll(0, data.cards);
                if (adInterval > 0 && !data.expressAds.isEmpty()) {
                    int idx = 0;
                    // idx counts old items, starting just after the new cards, up to the first
                    // type-200 one, capped at 6 or the old size.
                    while (idx <= 5 && idx < items.size() - data.cards.size()) {
                        if (items.get(idx + data.cards.size()).getType() == 200) {
                            break;
                        }
                        idx++;
                    }
                    int adCount = Math.min((data.cards.size() + idx - 1) / adInterval, data.expressAds.size());
                    // E.g. 4 new cards, first type-200 old item at old index 2 (idx 2), interval
                    // 3: adCount (4+2-1)/3 = 1, inserted at 6-3 = 3, leaving three items before
                    // that old one.
                    addItemsAt(data.expressAds, (data.cards.size() + idx) - adCount * adInterval, adCount, adInterval);
                }
            } else {
                // Must come before clear, while the old ad items are still reachable.
                destroyExpressAds();
                items.clear();
                items.addAll(data.cards);
                if (adInterval > 0 && !data.expressAds.isEmpty()) {
                    int adOffset = AdManager.getInstance().initAndGetConfig().getAdConfig().getOffset();
                    // E.g. 10 cards, interval 4, offset 2: (4+10-2)/4 = 3 ads at pre-insert
                    // indexes 2, 6, 10, which ends as an ad, 4 cards, an ad, 4 cards, an ad.
                    int adCount = Math.min((adInterval + items.size() - adOffset) / adInterval, data.expressAds
                            .size());
                    addItemsAt(data.expressAds, adOffset, adCount, adInterval);
                }
            }
            int nativeAdIndex = AdManager.getInstance().initAndGetConfig().getAdConfig().getNativeAdPosition();
            // Skipped when the configured position is negative or past the end of the list.
            if (nativeAdIndex >= 0 && nativeAdIndex <= items.size() && data.nativeAd != null) {
                items.add(nativeAdIndex, new NativeAdItem((ad.callback.AdManager.NativeAd) data.nativeAd));
            }
            view.handleAllNews(false, items);
            return;
        }
        view.handleRefreshTab(0);
        view.onShowEmpty();
    }

    private void appendLoadMoreData(NewsResponse data) {
        view.setLoadMoreEnable(true);
        // An empty page turns off further paging in the view.
        if (data.cards.isEmpty()) {
            view.noLoadMore();
            return;
        }
        NewsCard bottomNews = data.cards.get(data.cards.size() - 1);
        loadMoreTime = TimeParser.parse(bottomNews.publishTime);

        int oldSize = items.size();
        items.addAll(data.cards);
        int adInterval = AdManager.getInstance().initAndGetConfig().getAdConfig().getInterval();
        if (adInterval > 0 && !data.expressAds.isEmpty()) {
            int idx = 0;
            // Walks back over up to 6 of the old items to find the last type-200 one.
            while (idx <= 5 && idx < oldSize) {
                if (items.get((oldSize - 1) - idx).getType() == 200) {
                    break;
                }
                idx++;
            }
            int adCount = Math.min((data.cards.size() + idx) / adInterval, data.expressAds.size());
            // E.g. oldSize 20, type-200 item at 18 (idx 1), 10 cards, interval 4: adCount 11/4 =
            // 2, at pre-insert 23 and 27, so four items follow item 18 before the first new ad.
            addItemsAt(data.expressAds, (oldSize - idx) + adInterval, adCount, adInterval);
        }
        int nativeAdIndex = AdManager.getInstance().initAndGetConfig().getAdConfig().getNativeAdPosition();
        // The native ad position here counts from the first appended card.
        if (nativeAdIndex >= 0 && nativeAdIndex + oldSize <= items.size() && data.nativeAd != null) {
            items.add(nativeAdIndex + oldSize, new NativeAdItem((ad.callback.AdManager.NativeAd) data.nativeAd));
        }

        view.handleAllNews(true, items);

    }

    /**
     * Places adCount ads at pre-insert indexes offsetIndex + adInterval*i. Going from the highest
     * index down keeps earlier targets from shifting, and each target must be at most items.size()
     * when it is inserted.
     */
    private void addItemsAt(List<ad.callback.AdManager.ExpressAd> views, int offsetIndex, int adCount, int adInterval) {
        // Add Express ad items in reverse order.
        for (int i = adCount - 1; i >= 0; i--) {
            ad.callback.AdManager.ExpressAd adView = views.get(i);
            items.add((adInterval * i) + offsetIndex, new ExpressAdItem(adView));
        }
    }

    public ArrayList<FeedItem> getItems() {
        return items;
    }
}
