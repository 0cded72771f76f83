/*
 * Drives the login screen. login binds the account and opens the main screen on success, and
 * cancelRequest logs out. sendVerifyCode runs a countdown on the view's code button and requests a
 * code through AccountManager.
 */
package app.login;

import androidx.core.content.ContextCompat;

import app.base.presenter.BasePresenter;
import app.util.CodeCountDownTimer;
import app.user.AccountManager;

import com.zanlilife.say.R;

public class LoginPresenter extends BasePresenter<LoginView> implements LoginPresenterContract {

    public void login(String phone, String password, String code) {
        // Only a successful bind moves on; on failure this callback does nothing, and the user
        // stays on the login screen.
        AccountManager.INSTANCE.bindAccount(phone, password, code, (aBoolean, o, s, error) -> {
            if (aBoolean) {
                getView().startMain();
            }
        });
    }

    public void cancelRequest() {
        // No handle to a single request is kept, so cancelling goes through AccountManager's
        // logout.
        AccountManager.INSTANCE.logout();
    }

    public void sendVerifyCode(String phone) {
        //初始化计时器
        CodeCountDownTimer countDownTimer = new CodeCountDownTimer(getView().getCodeBtn(), 60000L, 1000L);
        countDownTimer.setHighlightEnabled(true);
        countDownTimer.setCountdownTextColor(ContextCompat.getColor(getView().getContext(), R.color.primary));
        countDownTimer.setFinishTextColor(ContextCompat.getColor(getView().getContext(), R.color.primary));
        countDownTimer.setSpanColor(ContextCompat.getColor(getView().getContext(), R.color.primary));
        //设置定时回调
        countDownTimer.setTickCallback(tickCallback -> AccountManager.INSTANCE.sendVerifyCode(phone,
                703,
                (success, data, message, error) -> {
                    // If sending fails, onFinish ends the countdown at once instead of letting it
                    // run the full 60 seconds.
                    if (!success) {
                        //发送验证码失败，则不开始倒计时
                        tickCallback.onFinish();
                    }
                }));
        countDownTimer.start();
    }
}
