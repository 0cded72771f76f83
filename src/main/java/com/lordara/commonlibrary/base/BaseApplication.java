/*
 * Initializes ARouter and then AppUtils when the process starts, so both are ready before a
 * subclass's code that follows super.onCreate runs.
 */
package com.lordara.commonlibrary.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lordara.commonlibrary.utils.AppUtils;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
        AppUtils.init(this);
    }

    public final void initComponents() {
        ARouter.init(this);
    }

}
