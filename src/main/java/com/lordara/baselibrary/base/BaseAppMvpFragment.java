package com.lordara.baselibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.presenter.BaseView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import mvp.Presenter;

import com.lordara.commonlibrary.base.BaseMvpFragment;

/**
 * Base of the app's tab pages. The view comes from getLayoutView(); it is bound through the page's *_ViewBinding (Butter Knife) in
 * onCreateView, so the fields are set when onViewCreated runs.
 */
public abstract class BaseAppMvpFragment<V extends BaseView, P extends Presenter<V>> extends BaseMvpFragment<V, P> {

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The page view, inflated (not attached) into the container.
     */
    @Nullable
    public abstract View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState);
}
