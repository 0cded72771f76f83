/*
 * Handles the reply to an account bind request. On success it stores the returned string as the
 * session token and then reports to the Logger; on failure it reports the error.
 */
package app.user;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;

public class AccountBindCallback extends ApiSubscriber<ResultWrapper<String>> {

    public final AccountManager accountManager;
    public final Logger callback;

    public AccountBindCallback(AccountManager accountManager, Logger callback) {
        this.accountManager = accountManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultWrapper<String> result) {
        /**
         * 需要更新本地token
         */
        UserSession.INSTANCE.setToken(result.getResult());
        // setToken has already run and ignores an empty result, so the Logger can see success
        // while the stored token stays unchanged.
        callback.log(true, result.getResult(), result.getMessage(), null);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        callback.log(false, null, throwable.getMessage(), throwable);
    }
}
