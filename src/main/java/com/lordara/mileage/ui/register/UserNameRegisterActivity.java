/*
 * Username and password registration screen on the "/app/userNameRegister" route, opened by the
 * login screen for a result. Throttled clicks on its submit view go to the presenter, which reads
 * the trimmed credentials through getUserName and getPassword. When the presenter calls
 * finishActivity, the screen returns RESULT_OK, so the login screen closes as well.
 */
package com.lordara.mileage.ui.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.annotation.AutoRegister;
import app.toolbar.ToolbarHelper;
import app.register.RegisterPresenter;
import app.register.RegisterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding3.view.RxView;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.mileage.widget.ClearEditText;
import com.zanlilife.say.R;

import java.util.concurrent.TimeUnit;

@AutoRegister
@Route(path = "/app/userNameRegister")
public class UserNameRegisterActivity extends BaseAppMvpActivity<RegisterView, RegisterPresenter> implements RegisterView {

  public ClearEditText mEtUsername;

  public ClearEditText mEtPassword;

  public TextView mTvLogin;

  @Override
  public int getLayoutRes() {
    return R.layout.activity_username_register;
  }

  @Override
  public void initToolBar(ToolbarHelper toolbarHelper) {
    super.initToolBar(toolbarHelper);

    toolbarHelper.getBuilder()
            .setTitleRes(R.string.toolbar_title_register);
  }

  @SuppressLint("CheckResult")
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Within each one-second throttleFirst window, the first tap triggers the presenter call and
    // repeat taps are dropped.
    RxView.clicks(mTvLogin)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(v -> presenter.login());

  }


  @Override
  public String getUserName() {
    return mEtUsername.getText().toString().trim();
  }

  @Override
  public String getPassword() {
    return mEtPassword.getText().toString().trim();
  }

  @Override
  public void finishActivity() {
    // setResult must come before finish. The login screen finishes only when it gets RESULT_OK for
    // its register request code.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onDestroy() {
    presenter.cancel();
    super.onDestroy();
  }

  @NonNull
  @Override
  public RegisterPresenter createPresenter() {
    return new RegisterPresenter("login");
  }

}
