/*
 * Passes the reply of a verification-code request to a Logger. Success sends the result string and
 * message; failure sends a null result, the error message and the throwable after the base
 * subscriber has handled it.
 */
package app.user;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;

public class VerifyCodeCallback extends ApiSubscriber<ResultWrapper<String>> {

    public final AccountManager accountManager;
    public final Logger callback;

    public VerifyCodeCallback(AccountManager accountManager, Logger callback) {
        this.accountManager = accountManager;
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
