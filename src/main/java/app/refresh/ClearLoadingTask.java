/*
 * Posted after the loading animation ends; when run it logs and resets the layout held by the
 * owning LoadingAnimationListener.
 */
package app.refresh;

import common.log.DebugLog;

import news.widget.RefreshLayout;

public class ClearLoadingTask implements Runnable {

    public final LoadingAnimationListener owner ;
    public ClearLoadingTask(LoadingAnimationListener owner){
        this.owner = owner;
    }
    @Override
    public void run() {
        DebugLog.debug(RefreshLayout.getLogTag(), "mLoadingListener clear");
        RefreshLayout.reset(owner.layout);
    }
}
