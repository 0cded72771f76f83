/*
 * Fragment counterpart of the base activity. It is on the event bus from onCreate to onDestroy,
 * and bus events arrive on the main thread through onReceiveEvent, which forwards them to
 * handleReceiveEvent.
 */
package com.lordara.commonlibrary.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.eventbus.EventBusHelper;

import com.lordara.commonlibrary.eventbus.Event;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**<br>
 * 记得手动handleReceiveEvent(...)处理
 */
public class BaseFragment extends RxFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.registerConditionally(true, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        handleReceiveEvent(event);
    }

    /**
     * Does nothing by default; subclasses override it to act on events.
     */
    public void handleReceiveEvent(Event event) {}

}
