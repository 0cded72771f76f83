/*
 * Base activity that is on the event bus for its lifetime and wraps each content view in a shared
 * layout that holds a toolbar. All three setContentView overloads end in the two-argument one,
 * which builds that wrapper and then gives the toolbar to the subclass. Bus events are forwarded
 * to handleReceiveEvent.
 */
package com.lordara.commonlibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.eventbus.EventBusHelper;
import app.toolbar.ToolbarHelper;

import com.lordara.commonlibrary.R;
import com.lordara.commonlibrary.eventbus.Event;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**<br>
 * 记得handleReceiveEvent(...)处理事件
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate and is undone in onDestroy, so events arrive
        // only between those two calls.
        EventBusHelper.registerConditionally(true, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    @Override
    public void setContentView(int layoutResID) {
        // The decor view is passed only so the layout's root attributes resolve against a parent.
        // attachToRoot is false, and the view is wrapped by the overloads below.
        View view = LayoutInflater.from(this).inflate(layoutResID, ((ViewGroup) getWindow().getDecorView()), false);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        // The value goes to setBackgroundResource, so getBackgroundColor must return a resource
        // id, not a packed color.
        rootView.setBackgroundResource(getBackgroundColor());
        ViewGroup content = rootView.findViewById(R.id.content);
        // The caller's view is added with default parameters; any params argument applies to the
        // wrapper root instead.
        content.addView(view);
        if (params == null) {
            super.setContentView(rootView);
        } else {
            super.setContentView(rootView, params);
        }
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        ToolbarHelper.Builder builder = new ToolbarHelper.Builder(this, toolbar);
        // initToolBar runs on every setContentView call, after the wrapper is installed.
        initToolBar(builder.getHelper());
    }

    /**
     * 初始化ToolBar，子类必须实现，这个是必须的
     */
    public abstract void initToolBar(ToolbarHelper helper);

    /**
     * 获取整个根布局的背景颜色
     */
    public abstract int getBackgroundColor();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        handleReceiveEvent(event);
    }


    /**
     * Empty by default; subclasses override it to handle events, which are delivered on the main
     * thread.
     */
    public void handleReceiveEvent(Event event) {}

}
