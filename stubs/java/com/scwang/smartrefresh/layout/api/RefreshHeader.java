// Stand-in for SmartRefreshLayout 1.1 RefreshHeader (com.scwang.smartrefresh, not served).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
