/*
 * Screen operations LoginPresenter uses: a context for colours, the code button that the countdown
 * drives, and moving on to the main screen.
 */
package app.login;

import android.content.Context;
import android.widget.TextView;

import app.base.presenter.BaseView;

public interface LoginView extends BaseView {

    Context getContext();

    TextView getCodeBtn();

    void startMain();

}
