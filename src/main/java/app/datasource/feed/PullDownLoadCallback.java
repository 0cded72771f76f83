/*
 * Handles a pull-down refresh result: the subscriber routes a ResultWrapper to handleResult and a
 * throwable to onError, and each route ends in one onLoaded call on the LoadNewCallback. On
 * success the payload is unwrapped to a list, passed to the data source's hooks, filtered to valid
 * feeds, then prepended or used to replace the stored feeds. The data source's mIsFlushAll flag
 * picks between those, and its listener hears every non-null payload.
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
 * 列表下拉刷新的请求结果回调类
 */
public class PullDownLoadCallback extends ApiSubscriber {

    public final BaseDataSourceImpl dataSource;
    public final FeedsSource.LoadNewCallback callback;

    public PullDownLoadCallback(BaseDataSourceImpl baseDataSource, FeedsSource.LoadNewCallback callback) {
        this.dataSource = baseDataSource;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        handleResult((ResultWrapper) result);
    }

    /**
     * No toast is shown for errors; failures reach the caller as an ERROR action instead.
     */
    @Override
    public boolean shouldShowToast(ApiError error) {
        return false;
    }

    public void handleResult(ResultWrapper result) {
        Object data = result.getResult();
        // A null payload still completes the callback: with flush-all set it reports REPLACE with
        // a null list, otherwise NONE.
        if (data == null) {
            callback.onLoaded(null,
                    null,
                    dataSource.mIsFlushAll ? FeedsSource.LoadAction.REPLACE : FeedsSource.LoadAction.NONE,
                    null);
            return;
        }

        BaseDataSource.OnDataLoadCallBack callBack = dataSource.mOnDataLoadCallBack;
        if (callBack != null) {
            callBack.onDataLoaded(BaseDataSource.PullDirection.PULL_DOWN, data);
        }

        // The payload may be a raw list or a FeedContainer wrapping one; any other type counts as
        // unusable.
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
                    dataSource.mIsFlushAll ? FeedsSource.LoadAction.REPLACE : FeedsSource.LoadAction.NONE,
                    null);
            return;
        }
        dataSource.loadFeedsDataResponseCallBack(BaseDataSource.PullDirection.PULL_DOWN, data, list);
        // Validity filtering runs after the raw-response hook and before loadFeedsCallBack, and
        // both hooks receive the unfiltered list.
        final List validList = dataSource.getValidFeeds(list);
        dataSource.loadFeedsCallBack(BaseDataSource.PullDirection.PULL_DOWN, data, list);
        FeedsSource.LoadAction action;
        if (!dataSource.mIsFlushAll) {
            action = FeedsSource.LoadAction.PREPEND;
            dataSource.prependFeeds(validList);
            callback.onLoaded(validList, null, action, null);
        } else {
            action = FeedsSource.LoadAction.REPLACE;
            dataSource.replaceFeeds(validList);
            callback.onLoaded(validList,
                    null,
                    action,
                    null);
        }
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
