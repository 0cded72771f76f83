/*
 * View contract for pages that can reload their data, with a flag for the first load.
 */
package feed;

import core.page.PageView;

public interface NewsRefreshView extends PageView {
    void refreshData(boolean isFirst);
}
