/*
 * Runs password login, code login and password registration, and hands each reply to an
 * AuthCallback. Each call builds a Flowable from ApiClient, moves it to the io scheduler,
 * subscribes a matching subscriber and adds it to client. Nothing is stored here; UserSession
 * wraps these methods and saves the token.
 */
package app.user;

import app.api.ApiClient;
import app.base.scheduler.SchedulerProvider;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public enum LoginManager implements AuthService {
    INSTANCE;

    LoginManager() {
    }

    public void logout() {
        // Clears the shared client field, which drops subscribers added by any class that reaches
        // it through Api.
        client.clear();
    }


    public void loginWithPassword(String userName, String userPassword, AuthCallback callback) {
        // The credentials are sent to appLogin as a map keyed userName and userPassword.
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("userPassword", userPassword);

        Flowable observable = ApiClient.getInstance().getApi().appLogin(map)
                .compose(SchedulerProvider.io());
        // PasswordRegisterCallback and PasswordLoginCallback relay results with identical code, so
        // the choice only changes the subscriber type.
        PasswordRegisterCallback internalCallback = new PasswordRegisterCallback(this, callback);
        observable.subscribeWith(internalCallback);
        client.add(internalCallback);
    }

    public void loginWithCode(String code, AuthCallback callback) {
        // Sends code to wxLogin; TokenLoginCallback hides the toast for one error code.
        Flowable observable =
                ApiClient.getInstance().getApi()
                        .wxLogin(code)
                        .compose(SchedulerProvider.io());
        TokenLoginCallback internalCallback = new TokenLoginCallback(this, callback);
        observable.subscribeWith(internalCallback);
        client.add(internalCallback);
    }

    public void registerWithPassword(String userName, String userPassword, AuthCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("userPassword", userPassword);
        // Uses the same two map keys as loginWithPassword, but sends them to appRegister.
        Flowable observable = ApiClient.getInstance().getApi().appRegister(map)
                .compose(SchedulerProvider.io());
        PasswordLoginCallback internalCallback = new PasswordLoginCallback(this, callback);
        observable.subscribeWith(internalCallback);
        client.add(internalCallback);
    }

}
