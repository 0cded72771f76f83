/*
 * Operations RegisterPresenter needs from the registration screen: field text, a context and
 * closing the screen.
 */
package app.register;

import android.content.Context;

import app.base.presenter.BaseView;

public interface RegisterView extends BaseView {

    String getUserName();

    String getPassword();

    void finishActivity();

    Context getContext();

}
