/*
 * Callbacks SignPresenter uses to show the day count, the push switch state and the check-in
 * result.
 */
package app.sign;

import app.base.presenter.BaseView;

public interface SignView extends BaseView {

    void handleSignList(int days);

    /**
     * 是否用户主动操作
     */
    void switchSignPushIcon(boolean handAction, boolean on);

    /**
     * 处理签到返回结果
     */
    void handleSignResult(boolean success, Integer code, String message, Throwable throwable);

}
