/*
 * Username and password login screen on the "/app/login" route. Clicks on the login view are
 * throttled and passed to the presenter, which reads the credentials back through getUserName and
 * getPassword and can close the screen through finishActivity. The register view opens the
 * registration screen for a result, and a successful registration finishes this screen too.
 * Presenter work is cancelled in onDestroy before the base teardown runs.
 */
package com.lordara.mileage.ui.phone_login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.annotation.AutoRegister;
import app.toolbar.ToolbarHelper;
import app.login3.LoginPresenter;
import app.login3.LoginView;
import app.router.AppRouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding3.view.RxView;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.mileage.widget.ClearEditText;
import com.zanlilife.say.R;

import java.util.concurrent.TimeUnit;

@AutoRegister
@Route(path = "/app/login")
public class UserNameLoginActivity extends BaseAppMvpActivity<LoginView, LoginPresenter> implements LoginView {

  /**
   * Matched in onActivityResult to recognise the result coming back from the registration screen.
   */
  public static final int REQUEST_CODE_REGISTER = 1;

  /**
   * Assigned from the layout by UserNameLoginActivity_ViewBinding and set to null again by its
   * unbind.
   */
  public ClearEditText mEtUsername;

  public ClearEditText mEtPassword;

  public TextView mTvLogin;

  public TextView mTvRegister;

  @Override
  public int getLayoutRes() {
    return R.layout.activity_username_login;
  }

  @Override
  public void initToolBar(ToolbarHelper toolbarHelper) {
    super.initToolBar(toolbarHelper);

    toolbarHelper.getBuilder()
            .setTitleRes(R.string.toolbar_title_wx_auth);
  }

  @SuppressLint("CheckResult")
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // throttleFirst lets the first click through and drops further clicks for one second, so a
    // double tap sends only one login request.
    RxView.clicks(mTvLogin)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(v -> presenter.login());

    RxView.clicks(mTvRegister)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(v -> AppRouter.openUserNameRegister(this, REQUEST_CODE_REGISTER));

  }


  @Override
  public String getUserName() {
    // Trimmed, so surrounding spaces never reach the presenter; an empty or blank field yields "".
    return mEtUsername.getText().toString().trim();
  }

  @Override
  public String getPassword() {
    return mEtPassword.getText().toString().trim();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK from the registration request closes login; a cancelled registration leaves
    // the user on this screen.
    if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
      finishActivity();
    }
  }

  @Override
  public void finishActivity() {
    finish();
  }

  @Override
  public void onDestroy() {
    presenter.cancel();
    super.onDestroy();
  }

  @NonNull
  @Override
  public LoginPresenter createPresenter() {
    return new LoginPresenter("login");
  }
}
