/*
 * Forwards a request outcome to a Logger: on success it passes the result and server message, and
 * on failure it passes the error message and the throwable.
 */
package app.net.fetch;

import http.ResultWrapper;
import http.error.ApiError;
import app.base.log.Logger;
import app.api.ApiSubscriber;

public class ResultCallback extends ApiSubscriber<ResultWrapper<Integer>> {
    public final Logger callback;
    public final RequestExecutor owner;

    public ResultCallback(RequestExecutor owner, final Logger callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultWrapper<Integer> data) {
        callback.log(true, data.getResult(), data.getMessage(), null);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callback.log(false, null, e.getMessage(), e);
    }

    @Override
    public boolean shouldShowToast(ApiError e) {
        // Only error code 3001 suppresses the toast; every other code shows one.
        switch (e.getCode()) {
            case 3001: // 不提示
                return false;
            default:
                return true;
        }
    }
}
