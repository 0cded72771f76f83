/*
 * A FrameLayout that inflates layout_bubble, exposes its content and bottom TextViews, and can bob
 * up and down. Construction first runs initViews, which sets default sizes (a 4dp offset, 15sp and
 * 11sp text) and finds the text views. It then runs initAttributes, which applies text sizes from
 * XML and falls back to those defaults. animateBubble starts an endless translationY loop;
 * detaching from the window cancels it and reattaching restarts it.
 */
package com.lordara.mileage.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.util.DensityUtils;

import com.zanlilife.say.R;

/**
 * Description: 气泡View
 */
public class BubbleView extends FrameLayout {
    public TextView mTvContent;
    public TextView mTvBottom;
    public int mBubbleOffset;
    public int mContentTextSize;
    public int mBottomTextSize;
    /**
     * Holds only the latest animator; it stays null until animateBubble runs.
     */
    private ObjectAnimator mBubbleAnimator;

    public BubbleView(@NonNull Context context) {
        this(context, null);
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating first is what lets initViews find tv_content and tv_bottom.
        View.inflate(context, R.layout.layout_bubble, this);
        initViews();
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initViews() {
        mBubbleOffset = DensityUtils.dp2px(getContext(), 4);
        mContentTextSize = DensityUtils.sp2px(getContext(), 15);
        mBottomTextSize = DensityUtils.sp2px(getContext(), 11);
        mTvContent = findViewById(R.id.tv_content);
        mTvBottom = findViewById(R.id.tv_bottom);
    }

    public final void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lordara.mileage.R.styleable.BubbleView, defStyleAttr, 0);
        // getDimension returns pixels and the fallback is already in pixels, so setting the size
        // as COMPLEX_UNIT_PX avoids scaling it a second time.
        float contentTextSize = typedArray.getDimension(com.lordara.mileage.R.styleable.BubbleView_bubbleContentTextSize, mContentTextSize);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        float bottomTextSize = typedArray.getDimension(com.lordara.mileage.R.styleable.BubbleView_bubbleBottomTextSize, mBottomTextSize);
        mTvBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomTextSize);
        typedArray.recycle();
    }

    public void animateBubble() {
        // Each call cancels the previous animator and starts a new one.
        if (mBubbleAnimator != null) {
            mBubbleAnimator.cancel();
        }
        // The keyframes -offset, +offset, -offset make each 1500ms pass go up, down and back up.
        // With an 8px offset, the view moves between -8px and 8px.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(BubbleView.this, "translationY", -mBubbleOffset, mBubbleOffset, -mBubbleOffset);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        mBubbleAnimator = animator;
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts an animator that onDetachedFromWindow cancelled; the isStarted check leaves a
        // running one alone.
        if (mBubbleAnimator != null && !mBubbleAnimator.isStarted()) {
            mBubbleAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the endless animator from running while the view is off the window.
        if (mBubbleAnimator != null) {
            mBubbleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setBottomText(String text) {
        mTvBottom.setText(text);
    }

    public void setContentText(String text) {
        mTvContent.setText(text);
    }
}
