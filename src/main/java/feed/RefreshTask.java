/*
 * Runnable that, when run, asks the fragment's refreshHelper to refresh with the stored type and
 * false.
 */
package feed;

import news.fragment.NewsFragment;

public class RefreshTask implements Runnable {

    public final NewsFragment fragment;
    public final String defaultRefreshType;

    public RefreshTask(NewsFragment fragment, String type) {
        this.fragment = fragment;
        this.defaultRefreshType = type;
    }

    @Override
    public void run() {
        fragment.refreshHelper.refresh(defaultRefreshType, false);
    }
}
