package news.core;

/**
 * The news SDK core: passes the end of each list refresh (RefreshCallback) on to the host's
 * listener, if one is set.
 */
public class NewsCore {

    public Runnable refreshListener;

    public static void notifyRefresh(NewsCore core) {
        core.onRefresh();
    }

    private void onRefresh() {
        if (refreshListener != null) {
            refreshListener.run();
        }
    }
}
