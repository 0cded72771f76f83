/*
 * Activity base that builds its presenter in onCreate, attaches this activity to it as the view,
 * and then detaches and destroys it in onDestroy. The subclass supplies the presenter through
 * createPresenter and must itself implement V.
 */
package com.lordara.commonlibrary.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.presenter.BaseView;
import mvp.MvpHolder;
import mvp.Presenter;
import mvp.MvpView;

import app.common.core.utils.LogUtils;

public abstract class BaseMvpActivity<V extends BaseView, P extends Presenter<V>> extends BaseActivity
        implements BaseView, MvpHolder<V, P> {

    public static final String DEBUG_TAG = "MVP";

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every onCreate, so a presenter given through setPresenter beforehand is
        // replaced. The event bus is already registered by this point.
        presenter = createPresenter();
        LogUtils.debug(DEBUG_TAG, "Presenter is : " +
                presenter + "   View is : " + asMvpView());
        // A null presenter is tolerated here and in onDestroy, but getPresenter then returns null.
        if (presenter != null) {
            presenter.attachView(asMvpView());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detach comes before destroy. The field still holds the destroyed presenter
            // afterwards.
            presenter.detachView();
            presenter.destroy();
        }
        LogUtils.debug(DEBUG_TAG,
                "Presenter destroyed. MvpView " + asMvpView() + "   Presenter: " + presenter);
    }

    /**
     * The cast is unchecked, so a subclass that does not implement V fails only later, where its
     * methods are used as V's.
     */
    @NonNull
    public V asMvpView() {
        //noinspection unchecked
        return (V) this;
    }

    /**
     * 创建Presenter
     */
    @NonNull
    public abstract P createPresenter();

    @NonNull
    public MvpView getMvpView() {
        return asMvpView();
    }

    @NonNull
    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }
}
