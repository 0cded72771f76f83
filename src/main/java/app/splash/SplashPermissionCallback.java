/*
 * Handles the permission result from SplashPresenter.requestPermissions: a grant starts loading
 * the splash ad, and a denial jumps straight to the main screen.
 */
package app.splash;

import app.core.base.permission.PermissionUtils;

public class SplashPermissionCallback implements PermissionUtils.PermissionCallback {

    public final SplashPresenter presenter;

    public SplashPermissionCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGranted() {
        presenter.permissionGranted = false;
        presenter.loadSplashAd();
    }

    @Override
    public void onDenied() {
        presenter.jumpToMain();
    }

}
