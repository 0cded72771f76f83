/*
 * Connects a SignView to SettingManager. loadSignList reports the check-in day count and push
 * setting, submitSign passes the raw result on, and setSignPushEnabled confirms a user toggle.
 * Results reach the view only through callbacks, and failures in loadSignList and
 * setSignPushEnabled leave the view untouched.
 */
package app.sign;

import app.base.presenter.BasePresenter;
import app.sdk.setting.SettingManager;

public class SignPresenter extends BasePresenter<SignView> implements SignPresenterTag {

    public void loadSignList() {
        SettingManager.INSTANCE.fetchText((success, info, message, error) -> {
            if (success) {
                getView().handleSignList(info.getCheckInDays());
                // false marks this as a load rather than a user action.
                getView().switchSignPushIcon(false, info.isCheckInPush());
            }
        });
    }

    public void signIn() {
        SettingManager.INSTANCE.cancelAll();
    }

    public void submitSign() {
        SettingManager.INSTANCE.fetchCount((success, code, message, error) -> {
            getView().handleSignResult(success, code, message, error);
        });
    }

    public void setSignPushEnabled(boolean isEnable) {
        SettingManager.INSTANCE.updateEnabled(isEnable, (success, handleact, message, error) -> {
            if (success && handleact != null) {
                getView().switchSignPushIcon(true, handleact);
            }
        });
    }


}
