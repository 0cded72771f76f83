/*
 * Operations LoginPresenter needs from the login screen: field text, a context and closing the
 * screen.
 */
package app.login3;

import android.content.Context;

import app.base.presenter.BaseView;

public interface LoginView extends BaseView {

    String getUserName();

    String getPassword();

    void finishActivity();

    Context getContext();

}
