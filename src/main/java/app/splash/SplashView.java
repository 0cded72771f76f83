/*
 * Splash screen operations: open the main screen and supply the ad container.
 */
package app.splash;

import android.view.ViewGroup;

import app.base.presenter.BaseView;

public interface SplashView extends BaseView {

    void toMainActivity();

    ViewGroup getSplashContainer();

}
