/*
 * Holds the user's token and info in one enum instance, loads both from the "user" preferences
 * store at construction, and writes them back when they change. Login and registration go through
 * LoginManager: each wraps the AuthCallback result, saves a non-empty token with setToken and
 * reduces the outcome to a LoginResultCallback flag. loadUserInfo and refreshToken send requests
 * whose subscribers are added to client. logout clears client but keeps the token, while
 * clearSession wipes both the token and the info.
 */
package app.user;

import android.content.Context;
import android.text.TextUtils;

import app.api.ApiClient;
import app.base.log.Logger;
import app.base.scheduler.SchedulerProvider;
import app.eventbus.EventBusHelper;
import app.push.PushHelper;
import app.response.bean.LoginState;
import app.router.AppRouter;
import app.util.SpUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.commonlibrary.utils.AppUtils;
import com.lordara.mileage.bean.UserInfoBean;

import io.reactivex.Flowable;

import java.io.IOException;

public enum UserSession implements UserService {
    INSTANCE;

    public static final String TAG = UserSession.class.getSimpleName();
    public Context context;
    public String token;
    public UserInfoBean userInfo;

    /**
     * Runs once, when INSTANCE is first used, so AppUtils.getApp() must already return the
     * application by then.
     */
    UserSession() {
        context = AppUtils.getApp().getApplicationContext();
        token = readSavedToken();
        userInfo = readSavedUserInfo();
        // Missing or unreadable saved info falls back to an empty bean, so userInfo is not null
        // after construction.
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
    }

    public static void updateUserInfo(UserSession session, UserInfoBean bean) {
        session.saveUserInfo(bean);
    }

    /**
     * Unbinds the push alias first, then resets and persists both the token and the info.
     */
    public void clearSession() {
        PushHelper.unbindAlias();
        token = null;
        saveToken(token);
        // userInfo is assigned before saveUserInfo, so memory is reset even if serializing fails.
        userInfo = new UserInfoBean();
        saveUserInfo(userInfo);
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public final String readSavedToken() {
        return SpUtils.getInstance("user").getString("token");
    }

    public final UserInfoBean readSavedUserInfo() {
        String json = SpUtils.getInstance("user").getString("userInfo");
        // Returns null when nothing is stored or when Jackson cannot parse the text; the
        // constructor turns null into an empty bean.
        if (json == null) {
            return null;
        }
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.readValue(json, UserInfoBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void loadUserInfo(UserInfoCallback callback) {
        Flowable observable =
                ApiClient.getInstance().getApi().getAccountInfo()
                        .compose(SchedulerProvider.io());
        UserInfoFetchCallback internalCallback = new UserInfoFetchCallback(this, callback);
        observable.subscribeWith(internalCallback);
        client.add(internalCallback);
    }

    public void loginWithPassword(String userName, String userPassword, LoginResultCallback loginResultCallback) {
        // Unlike registerWithPassword and loginWithCode, this does not call clearSession first, so
        // the old info stays. Success without a token counts as failure: a reply of (true, null,
        // msg, null) becomes onResult(false, null).
        LoginManager.INSTANCE.loginWithPassword(userName, userPassword, (success, str, message, throwable) -> {
            if (success) {
                if (!TextUtils.isEmpty(str)) {
                    setToken(str);
                    loginResultCallback.onResult(true, throwable);
                } else {
                    loginResultCallback.onResult(false, throwable);
                }
            } else {
                loginResultCallback.onResult(false, throwable);
            }
        });
    }

    public void registerWithPassword(String userName, String userPassword, LoginResultCallback loginResultCallback) {
        // Clearing first means a failed registration leaves the user logged out.
        clearSession();
        LoginManager.INSTANCE.registerWithPassword(userName, userPassword, (success, str, message, throwable) -> {
            if (success) {
                if (!TextUtils.isEmpty(str)) {
                    setToken(str);
                    loginResultCallback.onResult(true, throwable);
                } else {
                    loginResultCallback.onResult(false, throwable);
                }
            } else {
                loginResultCallback.onResult(false, throwable);
            }
        });
    }

    public void loginWithCode(String code, LoginResultCallback loginResultCallback) {
        // The old session is wiped before the request, so any failure leaves no token behind.
        clearSession();
        LoginManager.INSTANCE.loginWithCode(code, (success, str, message, throwable) -> {
            if (success) {
                if (!TextUtils.isEmpty(str)) {
                    setToken(str);
                    loginResultCallback.onResult(true, throwable);
                } else {
                    loginResultCallback.onResult(false, throwable);
                }
            } else {
                loginResultCallback.onResult(false, throwable);
            }
        });
    }

    public void setToken(String token) {
        // Null or empty tokens are ignored, leaving the current token, the preferences and the
        // listeners untouched.
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
            saveToken(this.token);
            // The token is persisted before clearRetrofit runs and the login-state event is
            // posted, so listeners act after the new token is stored.
            ApiClient.getInstance().clearRetrofit();
            EventBusHelper.postEvent(new Event(1, new LoginState(true)));
        }
    }

    public final void saveToken(String token) {
        SpUtils.getInstance("user").putString("token", token);
    }


    /**
     * Only drops pending requests; the token and userInfo stay, so isLoggedIn is unchanged.
     */
    public void logout() {
        LoginManager.INSTANCE.logout();
        client.clear();
    }

    public void refreshToken(Logger<String> callback) {
        // Calls the logout endpoint and relays its string reply; the stored token is not changed
        // here.
        Flowable observable =
                ApiClient.getInstance().getApi().logout()
                        .compose(SchedulerProvider.io());
        SessionCallback internalCallback = new SessionCallback(this, callback);
        observable.subscribeWith(internalCallback);
        client.add(internalCallback);
    }

    @Override
    public boolean isLoggedIn() {
        // True for any non-null, non-empty token; the token is not checked with the server.
        return !TextUtils.isEmpty(token);
    }

    /**
     * Opens the login screen when not logged in.
     */
    public boolean ensureLoggedIn() {
        // A false return means the login route was opened instead.
        if (isLoggedIn()) {
            return true;
        } else {
            AppRouter.openLogin();
            return false;
        }
    }

    public final void saveUserInfo(UserInfoBean bean) {
        ObjectMapper mapper = new ObjectMapper();
        String json;
        try {
            // On a serialization failure it returns before writing, so neither the stored text nor
            // the field changes.
            json = mapper.writeValueAsString(bean);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return;
        }
        SpUtils.getInstance("user").putString("userInfo", json);
        userInfo = bean;
    }

}
