/*
 * Extends Api with loadUserInfo and isLoggedIn and two result hooks: LoginResultCallback carries a
 * success flag and a throwable, and UserInfoCallback carries a bean or a throwable.
 */
package app.user;

import app.net.Api;
import com.lordara.mileage.bean.UserInfoBean;

public interface UserService extends Api {

    interface LoginResultCallback {
        void onResult(boolean success, Throwable throwable);
    }

    interface UserInfoCallback {
        void onUserInfo(UserInfoBean bean, Throwable throwable);
    }

    void loadUserInfo(UserInfoCallback callback);

    boolean isLoggedIn();

}
