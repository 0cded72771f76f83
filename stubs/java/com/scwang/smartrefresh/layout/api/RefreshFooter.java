// Stand-in for SmartRefreshLayout 1.1 RefreshFooter (com.scwang.smartrefresh, not served).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** @return whether the footer supports the no-more-data state */
    boolean setNoMoreData(boolean noMoreData);
}
