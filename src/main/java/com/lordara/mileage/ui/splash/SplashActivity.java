/*
 * Launch screen that lets SplashPresenter drive startup, including content shown in mContainer.
 * When the presenter calls toMainActivity, pending main-thread messages are dropped and the app
 * routes to the main screen.
 */
package com.lordara.mileage.ui.splash;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.splash.SplashNavCallback;
import app.splash.SplashPresenter;
import app.splash.SplashView;
import app.toolbar.ToolbarHelper;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.mileage.MileageApplication;
import com.zanlilife.say.R;

/**
 * <p>
 * 启动页
 */
public class SplashActivity extends BaseAppMvpActivity<SplashView, SplashPresenter> implements SplashView {

    /**
     * Bound from R.id.container; handed to the presenter through getSplashContainer.
     */
    public FrameLayout mContainer;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public ViewGroup getSplashContainer() {
        return mContainer;
    }


    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        super.initToolBar(toolbarHelper);
        toolbarHelper.getBuilder().setHomeAsUpEnabled(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Startup begins only after the base class has created the presenter and the views.
        presenter.start();
    }

    @Override
    public void toMainActivity() {
        //清除主线程Handler中未执行的消息
        MileageApplication.getMainHandler().removeCallbacksAndMessages(null);
        // SplashNavCallback receives the routing result for this activity.
        ARouter.getInstance().build("/app/main")
                .navigation(getContext(), new SplashNavCallback(this));
    }

    @NonNull
    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }
}
