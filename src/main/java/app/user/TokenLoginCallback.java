/*
 * Relays a code-login reply to an AuthCallback: the token and message on success, or a null token,
 * the error message and the throwable on failure. Toasts are suppressed for one error code.
 */
package app.user;

import app.api.ApiSubscriber;
import http.ResultWrapper;
import http.error.ApiError;

public class TokenLoginCallback extends ApiSubscriber<ResultWrapper<String>> {

    public final LoginManager loginManager;
    public final AuthService.AuthCallback callback;

    public TokenLoginCallback(LoginManager loginManager, AuthService.AuthCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultWrapper<String> result) {
        callback.onResult(true, result.getResult(), result.getMessage(), null);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        callback.onResult(false, null, throwable.getMessage(), throwable);
    }

    /**
     * Every other code returns true, so only that one code skips the toast.
     */
    @Override
    public boolean shouldShowToast(ApiError error) {
        // no toast for error code 5102
        return error.getCode() != 5102;
    }
}
