/*
 * Extends BWebView to report scroll changes to a listener and to share touch gestures with the
 * view two levels up. onOverScrolled records whether the last horizontal scroll hit the page edge.
 * onTouchEvent reads that flag to decide whether the grandparent may intercept a drag.
 */
package com.lordara.mileage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollWebView extends BWebView {

    public ScrollWebView.OnScrollListener scrollListener;

    /**
     * True when the last over-scroll was clamped horizontally, meaning the page could scroll no
     * further sideways. It is reset at the start of each touch.
     */
    public boolean clampedX = false;

    public ScrollWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pass through the superclass's implementation.
     */
    public ScrollWebView(final Context context) {
        super(context);
    }

    public OnScrollListener getOnScrollChangedCallback() {
        return this.scrollListener;
    }

    @Override
    public void onOverScrolled(final int scrollX, final int scrollY, final boolean clampedX, final boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedX = clampedX;
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // dx and dy are changes from the previous position. For example, l = 120 with oldl =
            // 100 gives dx = 20.
            scrollListener.onScrolled(l - oldl, t - oldt);
            // Receives the absolute vertical offset t, not a change.
            scrollListener.onVerticalScrolled(t);
        }
    }

    // Keeps single-finger drags inside the page until it hits its horizontal edge,
    // then lets the grandparent take over the gesture.
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        if (ev.getPointerCount() == 1) {
            switch (ev.getAction()) {

                case MotionEvent.ACTION_DOWN: {
                    // Each new gesture clears the edge flag, so clamping left over from the
                    // previous drag does not release this one.
                    this.clampedX = false;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // The move stays with the page until onOverScrolled reports a horizontal
                    // clamp, and after that the grandparent may take it.
                    getParent().getParent().requestDisallowInterceptTouchEvent(!this.clampedX);
                    break;
                }

                default: {
                    // Up, cancel and any other action let the grandparent intercept again.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
            }
        } else {
            // Gestures with more than one finger always let the grandparent intercept.
            getParent().getParent().requestDisallowInterceptTouchEvent(false);
        }
        // The web view still handles every event, whatever was decided about interception.
        return super.onTouchEvent(ev);
    }

    /**
     * Set the Listener that will receive notifications every time the WebView scrolls.
     *
     * @param scrollListener The Listener.
     */
    public void setOnScrollChangedCallback(final ScrollWebView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {

        void onScrolled(int dx, int dy);

        void onVerticalScrolled(int dy);
    }
}
