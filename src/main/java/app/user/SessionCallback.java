/*
 * Forwards the string reply of a UserSession request to a Logger: the result and message on
 * success, or a null result, the error message and the throwable on failure.
 */
package app.user;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;

public class SessionCallback extends ApiSubscriber<ResultWrapper<String>> {

    public final UserSession session;
    public final Logger callback;

    public SessionCallback(UserSession session, Logger callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultWrapper<String> result) {
        callback.log(true, result.getResult(), result.getMessage(), null);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        callback.log(false, null, throwable.getMessage(), throwable);
    }

}
