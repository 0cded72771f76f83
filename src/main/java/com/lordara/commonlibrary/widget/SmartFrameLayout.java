package com.lordara.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout used as an ad container in layouts.
 */
public class SmartFrameLayout extends FrameLayout {

    public SmartFrameLayout(Context context) {
        super(context);
    }

    public SmartFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
