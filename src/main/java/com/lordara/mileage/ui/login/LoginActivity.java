/*
 * Login screen that passes its work to LoginPresenter. Throttled taps on the login and protocol
 * views call loginWithWeChat or openHelpDoc, and event-bus events are forwarded to the presenter.
 * finishActivity closes the screen and then, if a push URL flagged with GeTuiPush was passed in,
 * routes to it through ARouter. The presenter can read that URL through getPushUrl, and any
 * pending login is cancelled in onDestroy.
 */
package com.lordara.mileage.ui.login;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.annotation.AutoRegister;
import app.toolbar.ToolbarHelper;
import app.login2.LoginPresenter;
import app.login2.LoginView;
import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.commonlibrary.eventbus.Event;
import com.zanlilife.say.R;

import java.util.concurrent.TimeUnit;

@AutoRegister
public class LoginActivity extends BaseAppMvpActivity<LoginView, LoginPresenter> implements LoginView {

    @Autowired(name = "url")
    public String mPushUrl;

    public TextView mTvLogin;
    public TextView mTvProtocol;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap starts only one login. mTvLogin is used right after super.onCreate, so it
        // must already be bound at that point.
        com.jakewharton.rxbinding3.view.RxView.clicks(mTvLogin).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(c -> presenter.loginWithWeChat());
        com.jakewharton.rxbinding3.view.RxView.clicks(mTvProtocol).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(c -> presenter.openHelpDoc());
    }

    @Override
    public String getPushUrl() {
        return mPushUrl;
    }

    @Override
    public void onDestroy() {
        // Cancels any login still in progress before the base teardown runs.
        presenter.cancelLogin();
        super.onDestroy();
    }

    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        super.initToolBar(toolbarHelper);
        ToolbarHelper.Builder builder = toolbarHelper.getBuilder();
        builder.setTitleRes(R.string.toolbar_title_wx_auth);
    }

    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter("login");
    }

    @Override
    public void handleReceiveEvent(Event event) {
        super.handleReceiveEvent(event);
        presenter.handleEvent(event);
    }

    /**
     * Routes only when mPushUrl is non-empty and its query sets GeTuiPush to true.
     * getBooleanQueryParameter falls back to false when the parameter is missing, and treats
     * "false" or "0" as false.
     */
    private void toPushActivity() {
        if (!StringUtils.isEmpty(mPushUrl)) {
            Uri uri = Uri.parse(mPushUrl);
            // 如果是个推推送
            if (uri.getBooleanQueryParameter("GeTuiPush", false)) {
                ARouter.getInstance().build(uri).navigation();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_wx_auth;
    }

    @Override
    public void finishActivity() {
        // The login screen is finished before any push page opens, so going back from that page
        // does not return to login.
        finish();
        toPushActivity();
    }

}
