/*
 * Hosts a single WebFragment in R.id.container at the route /app/web, with the toolbar hidden.
 * onCreate finishes at once when no url was routed. Otherwise it builds a BaseWebBean from the
 * url, the origin and the script to inject, taking the script from the routed bean when no
 * injectjs extra was given. Back presses go to the fragment, which steps back through page history
 * before it closes the activity.
 */
package com.lordara.mileage.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.util.FragmentUtils;
import mvp.Presenter;
import app.toolbar.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.mileage.bean.BaseWebBean;
import com.tencent.tauth.Tencent;
import com.zanlilife.say.R;

@Route(path = "/app/web")
public class WebActivity extends BaseAppMvpActivity {

    @Autowired(name = "url")
    public String mUrl;

    @Autowired(name = "f")
    public String mFrom;

    @Autowired(name = "bean")
    public BaseWebBean mWebBean;

    @Autowired(name = "injectjs")
    public String mInjectJs;

    public WebFragment mFragment;

    @Override
    public int getLayoutRes() {
        return R.layout.view_contianer;
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        super.initToolBar(toolbarHelper);
        toolbarHelper.getBuilder().setVisible(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty or null url closes the screen before any fragment exists.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds the WebFragment, so a new one is
        // built only when none is found in the container.
        mFragment = (WebFragment) fm.findFragmentById(R.id.container);

        // An explicit injectjs extra takes precedence. For example, an empty extra plus a bean
        // whose injectjs is set means the bean's script is used.
        if (TextUtils.isEmpty(mInjectJs) && mWebBean != null) {
            mInjectJs = mWebBean.getInjectjs();
        }
        if (mFragment == null) {
            mFragment = WebFragment.newInstance(new BaseWebBean(mFrom, mUrl, mInjectJs));
            FragmentUtils.addFragment(fm, mFragment, R.id.container);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ answers a share from the page here; the QQ SDK hands it to the share sheet.
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the activity closes only when WebFragment finishes it.
        mFragment.onBackPressed();
    }
}
