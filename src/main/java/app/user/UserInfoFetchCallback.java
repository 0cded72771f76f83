/*
 * Handles the account-info reply. It stores the user info in the session, calls
 * PushHelper.bindAlias2, then informs the optional callback. Toasts are turned off for every
 * error.
 */
package app.user;

import app.api.ApiSubscriber;
import app.push.PushHelper;
import http.ResultWrapper;
import http.error.ApiError;

import com.lordara.mileage.bean.UserInfoBean;

public class UserInfoFetchCallback extends ApiSubscriber<ResultWrapper<UserInfoBean>> {

    public final UserSession session;
    public final UserService.UserInfoCallback callback;

    public UserInfoFetchCallback(UserSession session, UserService.UserInfoCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public boolean shouldShowToast(ApiError error) {
        return false;
    }

    @Override
    public void onSuccess(ResultWrapper<UserInfoBean> result) {
        UserInfoBean bean = result.getResult();
        // A null result becomes an empty UserInfoBean, so on success neither the session nor the
        // callback gets null.
        if (bean == null) {
            bean = new UserInfoBean();
        }
        UserSession.updateUserInfo(session, bean);
        PushHelper.bindAlias2();
        // callback may be null, because loadUserInfo passes it through without a check.
        if (callback != null) {
            callback.onUserInfo(bean, null);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (callback != null) {
            callback.onUserInfo(null, throwable);
        }
    }

}
