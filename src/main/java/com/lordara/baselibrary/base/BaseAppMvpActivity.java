package com.lordara.baselibrary.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.base.presenter.BaseView;
import app.toolbar.ToolbarHelper;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import mvp.Presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordara.baselibrary.R;
import com.lordara.commonlibrary.base.BaseMvpActivity;

/**
 * Base of the app's screens. After the presenter is created and attached (BaseMvpActivity), the
 * content comes from getLayoutRes(), the views are bound through the screen's *_ViewBinding
 * (Butter Knife) and the route extras through its *$$ARouter$$Autowired, so all of them are ready
 * when a subclass's onCreate continues after super.onCreate.
 */
public abstract class BaseAppMvpActivity<V extends BaseView, P extends Presenter<V>> extends BaseMvpActivity<V, P> {

    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The content layout.
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * Default toolbar: visible, with the back arrow.
     */
    @Override
    public void initToolBar(ToolbarHelper helper) {
        helper.getBuilder().setVisible(true).setHomeAsUpEnabled(true);
    }

    @Override
    public int getBackgroundColor() {
        return R.color.white;
    }

    public Context getContext() {
        return this;
    }
}
