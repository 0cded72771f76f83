/*
 * ViewPager whose swiping can be switched off at runtime: while isSlidingEnable is false both
 * touch methods return false without calling the base class, so drags pass through and pages
 * change only from code.
 */
package com.lordara.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ScrollViewPage extends ViewPager {

    /**
     * Public, so assigning it directly has the same effect as setSlidingEnable.
     */
    public boolean isSlidingEnable = true;

    public ScrollViewPage(@NonNull Context context) {
        super(context);
    }

    public ScrollViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlidingEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlidingEnable && super.onTouchEvent(ev);
    }

    public void setSlidingEnable(boolean slide) {
        this.isSlidingEnable = slide;
    }
}
