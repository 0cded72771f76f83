/*
 * Handles a pull-up load-more result with the same unwrapping as the pull-down handler, but found
 * feeds are appended and reported as APPEND. The subscriber routes a ResultWrapper to handleResult
 * and a throwable to onError, and each route ends in one onLoaded call on the LoadMoreCallback.
 * The data source's listener sees every non-null payload before the list is extracted.
 */
package app.datasource.feed;

import app.api.ApiSubscriber;
import app.feed.model.FeedContainer;
import app.feed.store.FeedsSource;
import http.ResultWrapper;
import http.error.ApiError;

import com.lordara.mileage.datasource.BaseDataSource;
import com.lordara.mileage.datasource.BaseDataSourceImpl;

import java.util.List;

/**
 * <p>
 * 列表上拉加载更多的请求结果回调类
 */
public class PullUpLoadCallback extends ApiSubscriber {

    public final BaseDataSourceImpl dataSource;
    public final FeedsSource.LoadMoreCallback callback;

    public PullUpLoadCallback(BaseDataSourceImpl baseDataSource, FeedsSource.LoadMoreCallback callback) {
        this.dataSource = baseDataSource;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        handleResult((ResultWrapper) result);
    }

    @Override
    public boolean shouldShowToast(ApiError error) {
        return false;
    }

    public void handleResult(ResultWrapper result) {
        Object data = result.getResult();
        // Unlike pull-down, a null payload here never clears the list; it reports NONE whatever
        // mIsFlushAll holds.
        if (data == null) {
            //这里说明数据加载有误，不需要刷新
            callback.onLoaded(null,
                    null,
                    FeedsSource.LoadAction.NONE,
                    null);
            return;
        }

        BaseDataSource.OnDataLoadCallBack callBack = dataSource.mOnDataLoadCallBack;
        if (callBack != null) {
            callBack.onDataLoaded(BaseDataSource.PullDirection.PULL_UP, data);
        }

        // For example a FeedContainer payload yields its getList() result, while a String payload
        // yields null and ends the request with NONE.
        List list;
        if (data instanceof List) {
            list = (List) data;
        } else if (data instanceof FeedContainer) {
            list = ((FeedContainer) data).getList();
        } else {
            list = null;
        }
        if (list == null) {
            //这里说明数据加载有误，不需要刷新
            callback.onLoaded(null,
                    null,
                    FeedsSource.LoadAction.NONE,
                    null);
            return;
        }

        dataSource.loadFeedsDataResponseCallBack(BaseDataSource.PullDirection.PULL_UP, data, list);
        final List validList = dataSource.getValidFeeds(list);
        dataSource.loadFeedsCallBack(BaseDataSource.PullDirection.PULL_UP, data, list);

        // Valid feeds are stored before the callback fires, so the data source already holds them
        // when the listener reacts.
        dataSource.appendFeeds(validList);
        callback.onLoaded(validList,
                null,
                FeedsSource.LoadAction.APPEND,
                null);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        callback.onLoaded(null,
                null,
                FeedsSource.LoadAction.ERROR,
                throwable);
    }
}
