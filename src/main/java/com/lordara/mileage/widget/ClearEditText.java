/*
 * An edit text that shows a clear icon in its right compound-drawable slot while it has focus and
 * text, and empties itself when the icon is tapped. init registers the view as its own focus
 * listener and text watcher. Showing or hiding the icon swaps the right drawable, and onTouchEvent
 * treats a non-null right slot as the icon being shown. An optional OnTextClearListener is told
 * after each clear.
 */
package com.lordara.mileage.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zanlilife.say.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    public Drawable mClearDrawable;
    public OnTextClearListener mOnTextClearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Slot 2 is the right drawable; a drawable set there in XML is reused, otherwise ic_clear
        // is loaded.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.ic_clear);
        }

        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds must be
        // set first.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);

        // This takes the view's single focus-listener slot. Another setOnFocusChangeListener call
        // would replace it, and focus changes would stop updating the icon.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Focus is not checked here, so text set while the field is unfocused also shows the icon,
        // and setText("") hides it.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Only x is tested. With a width of 600, right padding of 20 and a 48px icon, the hit
            // zone is 532 < x < 580.
            boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())
                    && (event.getX() < ((getWidth() - getPaddingRight())));
            if (touchable) {
                this.setText("");
                if (mOnTextClearListener != null) {
                    mOnTextClearListener.onTextClear();
                }
            }
        }

        // The event still goes to super, so cursor and focus handling work as usual.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean isVisible) {
        Drawable right = isVisible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setOnTextClearListener(OnTextClearListener onTextClearListener) {
        mOnTextClearListener = onTextClearListener;
    }

    public interface OnTextClearListener {
        void onTextClear();
    }
}
