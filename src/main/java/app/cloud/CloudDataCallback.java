/*
 * Receives the reply to a single cloud-item request and passes it to a Logger. On success it sends
 * the item and the server message; on failure it sends the throwable's message and the throwable
 * itself. Toasts are suppressed for one error code.
 */
package app.cloud;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import app.model.CloudItem;
import http.ResultWrapper;
import http.error.ApiError;

public class CloudDataCallback extends ApiSubscriber<ResultWrapper<CloudItem>> {

    public final CloudManager manager;
    public final Logger callback;

    public CloudDataCallback(CloudManager cloudManager, Logger callback) {
        this.manager = cloudManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultWrapper<CloudItem> result) {
        // The Logger is a raw type here, so the item reaches it untyped, and the throwable slot is
        // null on success.
        callback.log(true, result.getResult(), result.getMessage(), null);
    }

    @Override
    public void onError(Throwable throwable) {
        // The base subscriber handles the error first, then the caller is told of the failure with
        // a null result.
        super.onError(throwable);
        callback.log(false, null, throwable.getMessage(), throwable);
    }

    /**
     * Every other code returns true, so only that single code skips the toast.
     */
    @Override
    public boolean shouldShowToast(ApiError error) {
        // no toast for error code 6002
        return error.getCode() != 6002;
    }

}
