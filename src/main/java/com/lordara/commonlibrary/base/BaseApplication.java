package com.lordara.commonlibrary.base;

import android.app.Application;

import b.a.a.a.d.a_2;

import com.lordara.commonlibrary.utils.AppUtils;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before AppUtils.init.
        initComponents();
        AppUtils.init(this);
    }

    /**
     * Final, so subclasses cannot replace it.
     */
    public final void initComponents() {
        a_2.a(this);
    }

}
