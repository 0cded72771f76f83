/*
 * Relays a string reply to an AuthCallback. Success passes the result as the token along with the
 * message; failure passes a null token, the error message and the throwable after the base
 * handling.
 */
package app.user;

import app.api.ApiSubscriber;
import http.ResultWrapper;

public class PasswordRegisterCallback extends ApiSubscriber<ResultWrapper<String>> {

    public final LoginManager loginManager;
    public final AuthService.AuthCallback callback;

    public PasswordRegisterCallback(LoginManager loginManager, AuthService.AuthCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultWrapper<String> result) {
        callback.onResult(true, result.getResult(), result.getMessage(), null);
    }

    @Override
    public void onError(Throwable throwable) {
        // The base subscriber handles the error before the AuthCallback receives a null token.
        super.onError(throwable);
        callback.onResult(false, null, throwable.getMessage(), throwable);
    }

}
