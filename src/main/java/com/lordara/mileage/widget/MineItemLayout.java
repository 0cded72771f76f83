/*
 * Builds a settings-style row by inflating item_mine into this FrameLayout and filling its icon,
 * title, right-hand text and arrow from XML attributes. Attributes that are absent or empty leave
 * what the inflated layout already shows. The arrow is the exception: it is shown unless the
 * attribute turns it off.
 */
package com.lordara.mileage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;

import com.zanlilife.say.R;

public class MineItemLayout extends FrameLayout {

    public View arrowView;
    public TextView rightContentView;
    public ImageView iconView;
    public TextView titleView;

    public MineItemLayout(Context context) {
        this(context, null);
    }

    public MineItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_mine, this);
        // The views must be looked up before the attributes are applied, because every attribute
        // step writes to them.
        initViews();

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, com.lordara.mileage.R.styleable.MineItemLayout, defStyleAttr, 0);
        // -1 means no icon was given, so the layout's own image stays.
        int iconRes = typedArray.getResourceId(com.lordara.mileage.R.styleable.MineItemLayout_mineItemIcon, -1);
        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
        }

        String title = typedArray.getString(com.lordara.mileage.R.styleable.MineItemLayout_mineItemTitle);
        // An empty or missing title keeps the layout's own text.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        String content = typedArray.getString(com.lordara.mileage.R.styleable.MineItemLayout_mineItemContent);
        if (!StringUtils.isEmpty(content)) {
            rightContentView.setText(content);
        }

        // Defaults to true, so the arrow appears unless the attribute sets it to false.
        boolean isShowArrow = typedArray.getBoolean(com.lordara.mileage.R.styleable.MineItemLayout_mineItemShowArrow, true);
        arrowView.setVisibility(isShowArrow ? VISIBLE : GONE);
        // Recycled after the last read, so the TypedArray must not be used after this line.
        typedArray.recycle();
    }

    public final void initViews() {
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        rightContentView = findViewById(R.id.tv_content);
        arrowView = findViewById(R.id.iv_arrow);
    }

    /**
     * Unlike the attribute path, this sets the text even when it is null or empty.
     */
    public void setRightContent(String content) {
        rightContentView.setText(content);
    }
}
