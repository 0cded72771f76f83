package app.login2;

import android.content.Context;

import app.base.presenter.BaseView;

public interface LoginView extends BaseView {

    /**
     * Called only after a code login has succeeded.
     */
    void finishActivity();

    /**
     * Get current page context
     *
     * @return context
     */
    Context getContext();

    /**
     * Get push url
     *
     * @return url that maybe exist in push
     */
    String getPushUrl();
}
