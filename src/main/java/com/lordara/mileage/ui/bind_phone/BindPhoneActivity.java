/*
 * A screen at route /app/bindPhone where the user binds a phone number, acting as the LoginView of
 * a LoginPresenter. Tapping "get code" checks the number and asks the presenter to send a
 * verification code. Tapping "bind" checks both fields and calls login with the intent-supplied
 * code, the phone and the code. On success, startMain opens the main screen, and any pending
 * request is cancelled when the screen is destroyed.
 */
package com.lordara.mileage.ui.bind_phone;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.PhoneUtils;
import app.util.StringUtils;
import app.toolbar.ToolbarHelper;
import app.core.base.util.ToastUtils;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.router.AppRouter;
import com.jakewharton.rxbinding3.view.RxView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.mileage.widget.ClearEditText;
import com.zanlilife.say.R;

import java.util.concurrent.TimeUnit;

@Route(path = "/app/bindPhone")
public class BindPhoneActivity extends BaseAppMvpActivity<LoginView, LoginPresenter> implements LoginView
{
    /**
     * These are filled by the generated ARouter injector from the intent extras, and stay null
     * when an extra is absent.
     */
    @Autowired(name = "code")
    public String mWxCode;
    @Autowired(name = "url")
    public String mPushUrl;

    //手机号
    public ClearEditText mEtPhoneNum;
    //验证码
    public ClearEditText mEtCode;
    //获取验证码
    public TextView       mTvGetCode;
    //立即绑定
    public TextView       mTvBindNow;

    @Override
    public int getLayoutRes()
    {
        return R.layout.activaity_bind_phone;
    }

    @NonNull
    @Override
    public LoginPresenter createPresenter()
    {
        return new LoginPresenter();
    }

    @Override
    public void initToolBar(ToolbarHelper builder)
    {
        super.initToolBar(builder);
        builder.getBuilder().setTitleRes(R.string.toolbar_title_bind_phone);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mTvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Both click streams below use throttleFirst, so only the first tap in each one-second
        // window is handled and a double tap cannot send two codes or two bind requests.
        mTvGetCode.getPaint().setAntiAlias(true);

        // 获取验证码
        RxView.clicks(mTvGetCode)
            .throttleFirst(1 * 1000, TimeUnit.MILLISECONDS)
            .subscribe(event -> getCode());
        //绑定
        RxView.clicks(mTvBindNow)
            .throttleFirst(1 * 1000, TimeUnit.MILLISECONDS)
            .subscribe(event -> bindPhoneNumber());
    }

    /**
     * Gives the presenter the get-code view through the LoginView contract.
     */
    @Override
    public TextView getCodeBtn()
    {
        return mTvGetCode;
    }

    private void getCode()
    {
        if (checkMobile())
        {
            // Sends the number as typed, without the trim that bindPhoneNumber applies.
            presenter.sendVerifyCode(mEtPhoneNum.getText().toString());
        }
    }

    private void bindPhoneNumber()
    {
        if (checkBind())
        {
            String phone = mEtPhoneNum.getText().toString().trim();
            String yzm = mEtCode.getText().toString().trim();
            // mWxCode is passed through as injected and may be null if the route had no "code"
            // extra.
            presenter.login(mWxCode, phone, yzm);
        }
    }

    private boolean checkBind()
    {
        if (!checkMobile())
        {
            return false;
        }
        // The mobile check runs first, so at most one toast appears. A code shorter than six
        // characters, such as "12345", is rejected with a hint toast.
        if (StringUtils.isEmpty(mEtCode.getText()) || mEtCode.getText().length() < 6)
        {
            ToastUtils.show(R.string.check_input_code_hint);
            return false;
        }
        return true;
    }

    private boolean checkMobile()
    {
        // Empty input, or input that PhoneUtils.isMobile rejects, shows the mobile hint and blocks
        // the request.
        if (StringUtils.isEmpty(mEtPhoneNum.getText()) || !PhoneUtils.isMobile(mEtPhoneNum.getText()))
        {
            ToastUtils.show(R.string.check_input_mobile_hint);
            return false;
        }
        return true;
    }

    @Override
    public void startMain()
    {
        AppRouter.openMain();
    }

    @Override
    public void onDestroy()
    {
        // Pending presenter requests are cancelled before super.onDestroy tears the activity down.
        presenter.cancelRequest();
        super.onDestroy();
    }
}
