/*
 * Dialog fragment base that combines the event bus with an MVP presenter. onCreate creates the
 * presenter if none is set, registers on the bus and attaches the dialog as the view.
 * onDestroyView detaches the presenter, and onDestroy unregisters from the bus and destroys it.
 * Bus events arrive on the main thread and are passed to handleReceiveEvent.
 */
package com.lordara.commonlibrary.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.base.presenter.BaseView;
import app.eventbus.EventBusHelper;
import mvp.MvpHolder;
import mvp.Presenter;
import mvp.MvpView;

import app.common.core.utils.LogUtils;

import com.lordara.commonlibrary.eventbus.Event;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMvpFragmentDialog<V extends BaseView, P extends Presenter<V>> extends DialogFragment
        implements BaseView, MvpHolder<V, P> {

    public static final String DEBUG_TAG = "MVP";

    public final String TAG;

    public P presenter;

    public BaseMvpFragmentDialog() {
        super();
        // Taken from the runtime class, so each subclass gets its own simple name, not this base
        // class's name.
        TAG = getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter is created only when none was set, so setPresenter before onCreate takes
        // effect.
        if (presenter == null) {
            presenter = createPresenter();
        }
        EventBusHelper.registerConditionally(true, this);
        // Unlike the plain fragment base, attachment is tied to onCreate rather than
        // onViewCreated, while detaching still follows onDestroyView.
        presenter.attachView(asMvpView());
        LogUtils.debug(DEBUG_TAG, "View " + asMvpView() + " attached to Presenter " + presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // There is no null check here. If createPresenter returned null, onCreate would already
        // have failed at attachView.
        getPresenter().destroy();
        LogUtils.debug(DEBUG_TAG,
                "Presenter destroyed. MvpView " + asMvpView() + "   Presenter: " + presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
        LogUtils.debug(DEBUG_TAG,
                "detached MvpView from Presenter. MvpView " + asMvpView() + "   Presenter: " + getPresenter());
    }

    /**
     * 创建Presenter
     */
    @NonNull
    public abstract P createPresenter();

    @NonNull
    public V asMvpView() {
        //noinspection unchecked
        return (V) this;
    }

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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        handleReceiveEvent(event);
    }

    public void handleReceiveEvent(Event event) {}

}
