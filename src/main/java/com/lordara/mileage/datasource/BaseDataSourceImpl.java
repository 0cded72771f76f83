/*
 * Abstract feed store that turns FeedsStore's refresh and load-more requests into loadFeeds calls,
 * which subclasses implement. It builds the paging cursor from the inherited mFeedBeans list: the
 * first item on refresh, the last item on load-more. It also keeps a zero-based page counter. Each
 * request's subscriber goes into this instance's rxManager, so cancelAllLoadFeeds cancels only
 * loads started here.
 */
package com.lordara.mileage.datasource;

import app.base.scheduler.SchedulerProvider;
import app.feed.store.FeedsSource;
import app.feed.store.FeedsStore;
import app.api.ApiClient;
import app.api.ApiService;
import app.api.ApiSubscriber;
import app.datasource.feed.PullDownLoadCallback;
import app.datasource.feed.PullUpLoadCallback;
import app.kit.common.rx.RxManager;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;
import com.lordara.mileage.api.BaseResponse;

import io.reactivex.Flowable;

import java.util.List;

/**
 * <p>
 * 文件：BaseDataSourceImpl.java
 * <p>
 * 描述：
 * 基础 Feeds  数据源
 * 持有了 pageNum
 * pageSize 字段 ,适用于Page 分页类型数据源
 * <p>
 * <p>
 *
 */


public abstract class BaseDataSourceImpl<T> extends FeedsStore implements BaseDataSource<T> {

    /**
     * ApiService
     */
    public ApiService mApiService = ApiClient.getInstance().getApi();

    /**
     * This data source's own loads, so that cancelling them leaves other data sources' loads.
     */
    public RxManager rxManager = new RxManager();

    /**
     * Set through setOnDataLoadCallBack.
     */
    public BaseDataSource.OnDataLoadCallBack<T> mOnDataLoadCallBack;

    /**
     * 为 true 时下拉刷新不携带首条数据的 id 与 sortValue
     */
    public boolean mIsFlushAll = true;

    /**
     * 下拉刷新时重置为 0
     */
    public int mVersion;

    /**
     * 每页数量
     */
    public int size = 10;

    /**
     * Refresh sets this to 0 and each load-more raises it before sending, so after a refresh two
     * load-mores send pages 1 and 2.
     */
    public int page;


    public BaseDataSourceImpl() {}

    public BaseDataSourceImpl(Boolean flushAll) {
        mIsFlushAll = flushAll;
    }

    @Override
    public void cancelAllLoadFeeds() {
        System.gc();
        rxManager.cancelAll();
    }

    @Override
    public void loadNewFeeds(final FeedsSource.LoadNewCallback callback) {
        // A refresh always sends version 0; load-more sends whatever value mVersion holds at that
        // point.
        mVersion = 0;
        String lastID = null;
        String lastSortValue = null;
        Boolean pullDown = null;
        // A full refresh (mIsFlushAll set, or no items yet) sends a null id, sort value and
        // pullDown. Otherwise it sends the top item's id and sort value with pullDown true.
        if (mIsFlushAll || mFeedBeans == null || mFeedBeans.isEmpty()) {
            lastID = null;
            pullDown = null;
        } else {
            lastID = mFeedBeans.get(0).getId();
            lastSortValue = mFeedBeans.get(0).getSortValue();
            pullDown = true;
        }
        page = 0;
        Flowable<BaseResponse<T>> observable = loadFeeds(
                PullDirection.PULL_DOWN,
                mApiService,
                lastID,
                mVersion,
                lastSortValue,
                pullDown,
                page
        );
        // subscribeWith returns the PullDownLoadCallback itself, which is cast to ApiSubscriber
        // and kept in rxManager so it can be cancelled later.
        rxManager.add((ApiSubscriber) observable.compose(SchedulerProvider.io()).subscribeWith(new PullDownLoadCallback(this, callback)));

    }

    @Override
    public void loadMoreFeeds(final FeedsSource.LoadMoreCallback callback) {
        String lastID;
        String lastSortValue;
        Boolean pullDown = null;
        // With no items the cursor and pullDown stay null. Otherwise the last item's id and sort
        // value are sent with pullDown false.
        if (mFeedBeans == null || mFeedBeans.isEmpty()) {
            lastID = null;
            lastSortValue = null;
        } else {
            lastID = mFeedBeans.get(mFeedBeans.size() - 1).getId();
            lastSortValue = mFeedBeans.get(mFeedBeans.size() - 1).getSortValue();
            pullDown = false;
        }
        // The page counter rises even when the list is empty.
        page++;
        rxManager.add(
                (ApiSubscriber) loadFeeds(
                        PullDirection.PULL_UP,
                        mApiService,
                        lastID,
                        mVersion,
                        lastSortValue,
                        pullDown,
                        page
                )
                        .compose(SchedulerProvider.io())
                        .subscribeWith(new PullUpLoadCallback(this, callback))
        );
    }

    /**
     * Empty by default; subclasses override it to handle parsed beans.
     */
    @Override
    public void loadFeedsCallBack(PullDirection pullDirection, T feedsDataResponse, List<? extends BaseFeedBean> feedsBeans) {

    }

    /**
     * Empty by default; subclasses override it to handle the raw response.
     */
    @Override
    public void loadFeedsDataResponseCallBack(PullDirection direction, T feedsDataResponse, List<? extends BaseFeedBean> feedsBeans) {

    }

    public void setOnDataLoadCallBack(BaseDataSource.OnDataLoadCallBack<T> mOnDataLoadCallBack) {
        this.mOnDataLoadCallBack = mOnDataLoadCallBack;
    }
}
