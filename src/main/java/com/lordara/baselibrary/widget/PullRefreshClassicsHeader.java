/*
 * Pull-to-refresh header for a SmartRefreshLayout that inflates a fixed layout and adds it as its
 * only child; the base class supplies all state handling. Every constructor ends in the
 * three-argument one, so the layout is added once per instance.
 */
package com.lordara.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lordara.baselibrary.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class PullRefreshClassicsHeader extends InternalAbstract implements RefreshHeader {

    public PullRefreshClassicsHeader(Context context) {
        this(context, null);
    }

    public final void initView(Context context) {
        // With a null root the layout root's own params are dropped and addView uses defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pullrefresh_header, null);
        addView(view);
    }

    public PullRefreshClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
