/*
 * Fragment base that ties its presenter to the view lifecycle. The presenter is created once in
 * onCreate, attached to the fragment in onViewCreated, detached in onDestroyView and destroyed in
 * onDestroy. Because attach and detach follow the view, a fragment whose view is torn down and
 * rebuilt, as on the back stack, reattaches the same presenter.
 */
package com.lordara.commonlibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.presenter.BaseView;
import mvp.MvpHolder;
import mvp.Presenter;
import mvp.MvpView;

import app.common.core.utils.LogUtils;

public abstract class BaseMvpFragment<V extends BaseView, P extends Presenter<V>> extends BaseFragment
        implements BaseView, MvpHolder<V, P> {

    public static final String DEBUG_TAG = "MVP";

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter is created only when none was set, so one given through setPresenter before
        // onCreate is kept.
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This local shadows the field. None of these lifecycle methods checks for null, so
        // createPresenter must return a presenter.
        P presenter = getPresenter();
        presenter.attachView(asMvpView());
        LogUtils.debug(DEBUG_TAG, "View " + asMvpView() + " attached to Presenter " + presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView runs before onDestroy, so the presenter is detached before it is
        // destroyed.
        getPresenter().detachView();
        LogUtils.debug(DEBUG_TAG,
                "detached MvpView from Presenter. MvpView " + asMvpView() + "   Presenter: " + getPresenter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
        LogUtils.debug(DEBUG_TAG,
                "Presenter destroyed. MvpView " + asMvpView() + "   Presenter: " + presenter);
    }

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
