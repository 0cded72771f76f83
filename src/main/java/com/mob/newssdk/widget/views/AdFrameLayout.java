package com.mob.newssdk.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Ad slot of a page that tells its callback when it becomes visible.
 */
public class AdFrameLayout extends FrameLayout {

    public interface ClickListener {
        void onClick(View v);
    }

    public ClickListener visibilityCallBack;

    public AdFrameLayout(Context context) {
        super(context);
    }

    public AdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdVisibilityCallBack(ClickListener callBack) {
        this.visibilityCallBack = callBack;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && visibilityCallBack != null) {
            visibilityCallBack.onClick(this);
        }
    }
}
