/*
 * Uses the same checks and flow as the login presenter, but login here creates an account through
 * UserSession.registerWithPassword. The name and password must each be non-empty and at most 16
 * characters, checked in that order, with a toast at the first failure. loadingHelper's progress
 * dialog covers the request; the callback dismisses it and finishes the view only on success,
 * while cancel dismisses it and logs the session out.
 */
package app.register;

import androidx.fragment.app.FragmentActivity;

import app.base.presenter.BasePresenter;
import app.core.base.util.ToastUtils;
import app.util.KeyboardUtils;
import app.util.StringUtils;
import app.user.UserSession;
import app.ui.ProgressDialogHelper;

import com.zanlilife.say.R;

public class RegisterPresenter extends BasePresenter<RegisterView> implements RegisterPresenterTag {

    public String tag;

    public ProgressDialogHelper loadingHelper = new ProgressDialogHelper();

    public RegisterPresenter(String tag) {
        this.tag = tag;
    }

    public void cancel() {
        loadingHelper.dismissProgress();
        UserSession.INSTANCE.logout();
    }

    public void login() {
        String userName = getView().getUserName();
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showToast(R.string.input_username);
            return;
        }
        if (userName.length() > 16) {
            ToastUtils.showToast(R.string.username_max_16);
            return;
        }
        String password = getView().getPassword();
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.input_password);
            return;
        }
        if (password.length() > 16) {
            ToastUtils.showToast(R.string.password_max_16);
            return;
        }
        loadingHelper.showProgress(getView().getContext());
        // getView() must be a FragmentActivity for this cast to succeed.
        KeyboardUtils.hideKeyboard((FragmentActivity) getView());
        UserSession.INSTANCE.registerWithPassword(userName, password, (success, error) -> {
            loadingHelper.dismissProgress();
            if (success) {
                getView().finishActivity();
            }
        });
    }

}
