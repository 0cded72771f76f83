/*
 * View contract for logout: a context for the dialog, and finish.
 */
package app.logout;

import android.content.Context;

import app.base.presenter.BaseView;

public interface LogoutView extends BaseView {

    Context getContext();

    void finish();
}
