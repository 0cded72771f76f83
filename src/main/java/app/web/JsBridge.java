/*
 * Values the page's script can read from the app: user id, device info, login state, a signed
 * nickname, version code and name, timestamp, channel and the auth token. Each method ignores its
 * argument and reads shared app state, namely the user session and app info.
 */
package app.web;

import android.webkit.JavascriptInterface;

import app.user.UserSession;
import app.util.AppInfoUtils;

/**
 * js交互
 */
public class JsBridge {

    public final WebViewPresenter presenter;

    public JsBridge(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * getUserInfo() is dereferenced with no check, so it must not be null when this is called.
     */
    @JavascriptInterface
    public String getUserId(Object object) {
        return UserSession.INSTANCE.getUserInfo().getId();
    }

    @JavascriptInterface
    public String getDeviceId(Object object) {
        return AppInfoUtils.getDeviceInfo();
    }

    @JavascriptInterface
    public boolean isLogin(Object object) {
        return UserSession.INSTANCE.isLoggedIn();
    }

    @JavascriptInterface
    public String getEncryptedUserName(Object object) {
        // The nickname is passed through AppInfoUtils.sign rather than returned as is.
        return AppInfoUtils.sign(UserSession.INSTANCE.getUserInfo().getNickName());
    }

    @JavascriptInterface
    public int getVersion(Object object) {
        return AppInfoUtils.getVersionCode();
    }

    /**
     * Only a page on the host of the url the app opened gets the token; a page reached by a link
     * to another host gets null.
     */
    @JavascriptInterface
    public String getAuthorization(Object object) {
        return presenter.isOnOpenedHost() ? UserSession.INSTANCE.getToken() : null;
    }

    @JavascriptInterface
    public String getVersionNo(Object object) {
        return AppInfoUtils.getVersionName();
    }

    @JavascriptInterface
    public String getTimestamp(Object object) {
        return AppInfoUtils.getTimestamp();
    }

    @JavascriptInterface
    public String getChannel(Object object) {
        return AppInfoUtils.getChannel();
    }
}
