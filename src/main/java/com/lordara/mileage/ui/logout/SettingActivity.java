/*
 * Settings screen that shows the current user's nickname and phone from UserSession and wires
 * throttled taps on logout and three document links. Logout goes through LogoutPresenter, which is
 * cancelled in onDestroy. Each link opens a fixed web page through AppRouter.openWeb with the
 * "setting" source. ARouter can reach this screen by the path /app/setting.
 */
package com.lordara.mileage.ui.logout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toolbar.ToolbarHelper;
import app.user.UserSession;
import app.logout.LogoutPresenter;
import app.logout.LogoutView;
import app.router.AppRouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.mileage.bean.UserInfoBean;
import com.zanlilife.say.R;

import java.util.concurrent.TimeUnit;

@Route(path = "/app/setting")
public class SettingActivity extends BaseAppMvpActivity<LogoutView, LogoutPresenter> implements LogoutView {

    public TextView mTvWxCount;
    public TextView mTvLogout;
    public TextView mTvPhone;
    public TextView mTvCopyright;
    public RelativeLayout mLayoutBindPhone;
    public TextView mTvProtocol;
    public TextView mTvPrivacy;
    public TextView mTvAccountCancel;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no user info, the nickname and phone views keep their layout text, and the click
        // handlers are wired either way.
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        if (userInfo != null) {
            // wx_count is a format string, and the nickname fills its argument.
            mTvWxCount.setText(getString(R.string.wx_count, userInfo.getNickName()));
            mTvPhone.setText(userInfo.getPhone());
        }

        // Each click stream keeps only the first tap in any one-second window, so a quick double
        // tap opens a single dialog or page.
        com.jakewharton.rxbinding3.view.RxView.clicks(mTvLogout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(c -> presenter.showLogoutDialog());
        // The protocol, privacy and account-cancel items each open their own fixed document page.
        com.jakewharton.rxbinding3.view.RxView.clicks(mTvProtocol).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(c -> AppRouter.openWeb("setting", "https://shimo.im/docs/tIUwWMCMwpEKt3GD/"));
        com.jakewharton.rxbinding3.view.RxView.clicks(mTvPrivacy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(c -> AppRouter.openWeb("setting", "https://shimo.im/docs/r7LQc0JKhi8TTHCe/"));
        com.jakewharton.rxbinding3.view.RxView.clicks(mTvAccountCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(c -> AppRouter.openWeb("setting", "https://shimo.im/docs/G66gQppc6JVT9jcg/"));
    }

    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        super.initToolBar(toolbarHelper);
        ToolbarHelper.Builder builder = toolbarHelper.getBuilder();
        builder.setTitleRes(R.string.toolbar_title_setting);
    }

    @Override
    public void onDestroy() {
        // Stops any logout still in progress before the base teardown runs.
        presenter.cancelLogout();
        super.onDestroy();
    }

    @NonNull
    @Override
    public LogoutPresenter createPresenter() {
        return new LogoutPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activaity_setting;
    }

}
