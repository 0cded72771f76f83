// Stand-in for SmartRefreshLayout 1.1 RefreshInternal (com.scwang.smartrefresh, not served): a header or footer told of state changes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
