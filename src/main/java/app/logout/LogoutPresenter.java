/*
 * Handles logout. showLogoutDialog asks for confirmation. Once confirmed, it calls refreshToken,
 * and that call's callback clears the session, posts a logged-out LoginState event and finishes
 * the view. cancelLogout calls UserSession.logout directly.
 */
package app.logout;

import app.base.presenter.BasePresenter;
import app.eventbus.EventBusHelper;
import app.response.bean.LoginState;
import app.user.UserSession;

import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.mileage.widget.CustomConfirmDialog;
import com.zanlilife.say.R;

public class LogoutPresenter extends BasePresenter<LogoutView> implements LogoutPresenterApi {

    public void showLogoutDialog() {
        CustomConfirmDialog.Builder builder = new CustomConfirmDialog.Builder(getView().getContext());
        builder.setTitle(R.string.sure_to_logout);
        builder.setSureListener(dialogInterface -> {
            dialogInterface.dismiss();
            // Clearing waits for this callback and runs without checking any of its arguments,
            // including the error.
            UserSession.INSTANCE.refreshToken((accessToken, expiredAt, scope, error) -> {
                UserSession.INSTANCE.clearSession();
                // Event code 1 with LoginState(false) is the pair MinePresenter.handleEvent reacts
                // to by showing the logged-out state.
                EventBusHelper.postEvent(new Event(1, new LoginState(false)));
                getView().finish();
            });
        });
        builder.show();
    }

    public void cancelLogout() {
        UserSession.INSTANCE.logout();
    }
}
