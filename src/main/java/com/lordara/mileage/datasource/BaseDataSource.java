/*
 * Contract for a feed data source. loadFeeds builds the request Flowable for both a refresh and a
 * load-more, told apart by PullDirection. Two callback methods receive the typed response together
 * with the parsed feed beans. OnDataLoadCallBack is a separate listener that gets only the
 * direction and the response.
 */
package com.lordara.mileage.datasource;

import app.api.ApiService;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;
import com.lordara.mileage.api.BaseResponse;

import io.reactivex.Flowable;

import java.util.List;

/**
 * <p>
 * 文件：BaseDataSource.java
 * <p>
 * 描述： 用于加载数据的 接口类
 * <p>
 *
 */


public interface BaseDataSource<T> {

    /**
     * Passed to loadFeeds and to every callback, so implementations can treat refreshed and
     * appended data differently.
     */
    enum PullDirection {
        PULL_DOWN, // 代表下拉刷新
        PULL_UP // 代表上拉加载更多
    }

    /**
     * 加载网络数据，刷新和加载更多都调用此方法
     * 刷新时：pullDirection = PULL_DOWN
     * 加载更多时：pullDirection = PULL_UP
     */
    Flowable<BaseResponse<T>> loadFeeds(
            PullDirection pullDirection,
            ApiService apiService,
            String fId,
            int fVersion,
            String lastSortValue,
            Boolean pullDown,
            int page);

    /**
     * Feeds 列表数据回调
     */
    void loadFeedsCallBack(
            BaseDataSource.PullDirection pullDirection,
            T feedsDataResponse,
            List<? extends BaseFeedBean> feedsBeans);

    /**
     * Feeds 列表原始数据回调
     */
    void loadFeedsDataResponseCallBack(
            BaseDataSource.PullDirection direction,
            T feedsDataResponse,
            List<? extends BaseFeedBean> feedsBeans);

    /**
     * Listener a data source holds to report each loaded response along with its direction.
     */
    interface OnDataLoadCallBack<T> {
        void onDataLoaded(PullDirection direction, T feedsDataResponse);
    }
}
