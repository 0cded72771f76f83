/*
 * Relays an integer server result to a Logger: success sends the value and the message, and
 * failure sends a null value, the error message and the throwable.
 */
package app.cloud;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;

public class CloudIntCallback extends ApiSubscriber<ResultWrapper<Integer>> {

    public final CloudManager manager;
    public final Logger callback;

    public CloudIntCallback(CloudManager cloudManager, Logger callback) {
        this.manager = cloudManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultWrapper<Integer> result) {
        callback.log(true, result.getResult(), result.getMessage(), null);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Base error handling runs before the Logger hears of the failure.
        callback.log(false, null, throwable.getMessage(), throwable);
    }

}
