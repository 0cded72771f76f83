/*
 * Receives the channel request result and forwards it to a Logger as a success flag, a result, a
 * message and a throwable.
 */
package app.data.channel;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;

/**
 * 查询结果的回调
 */
public class ChannelResultObserver extends ApiSubscriber<ResultWrapper<Object>> {

    public final ChannelLoader fetcher;
    public final Logger callback;

    public ChannelResultObserver(ChannelLoader fetcher, Logger callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultWrapper<Object> wrapper) {
        callback.log(true, wrapper.getResult(), wrapper.getMessage(), null);
    }

    @Override
    public void onError(Throwable e) {
        // The base class's error handling runs before the logger sees the failure, which is
        // reported with a null result.
        super.onError(e);
        callback.log(false, null, e.getMessage(), e);
    }
}
