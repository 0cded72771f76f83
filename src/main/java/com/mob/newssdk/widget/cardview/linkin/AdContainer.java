package com.mob.newssdk.widget.cardview.linkin;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds an express ad laid over an article; moves on it are passed on so the page scrolls under
 * the ad.
 */
public class AdContainer extends FrameLayout {

    public interface TouchListener {
        void onMove(MotionEvent e);
    }

    public TouchListener touchListener;
    /** Chance that the ad is left out. */
    public Double missProbability;

    public AdContainer(Context context) {
        super(context);
    }

    public void setMissProbability(Double missProbability) {
        this.missProbability = missProbability;
    }

    public void setOnInterceptTouchEventListener(TouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onMove(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
