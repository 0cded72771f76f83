/*
 * Drives the swap to the loading indicator: on start it stops the refresh drawable, puts the
 * loading drawable into the image view and starts it; on end it records the target's top, stops
 * the loading drawable and posts a ClearLoadingTask on the layout's main handler.
 */
package app.refresh;

import android.view.View;
import android.view.animation.Animation;

import common.log.DebugLog;

import news.widget.RefreshLayout;

public class LoadingAnimationListener implements Animation.AnimationListener {
    public final RefreshLayout layout;

    public LoadingAnimationListener(RefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        DebugLog.debug(RefreshLayout.getLogTag(), "onAnimationStart");
        RefreshLayout.getImageView(layout).setVisibility(View.VISIBLE);
        RefreshLayout.getRefreshDrawable(layout).stop();
        RefreshLayout.getImageView(layout).setImageDrawable(RefreshLayout.getLoadingDrawable(layout));
        RefreshLayout.getLoadingDrawable(layout).start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RefreshLayout.setCurrentOffset(layout, RefreshLayout.getTarget(layout).getTop());
        RefreshLayout.getLoadingDrawable(layout).stop();
        // The reset runs 1500 ms later, so the layout stays in its loading position for that long
        // before clearing.
        RefreshLayout.getMainHandler(layout).postDelayed(new ClearLoadingTask(this), 1500);
    }


}
