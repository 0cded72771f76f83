/*
 * Adapter callback for a content page that logs each event and passes video events to the app's
 * VideoAdListener while the activity is alive. Page load results go to EventReporter under the
 * FRAGMENT type with a null first argument, and placementId fills the slot where AdEventDispatcher
 * passes its tag. Video start, show, pause, resume, complete and error are forwarded with their
 * arguments unchanged and are not reported.
 */
package ad.callback;

import android.app.Activity;

import app.config.AdConfig;
import common.constant.AdType;
import app.util.ActivityUtil;
import app.util.ErrorMessages;
import common.log.DebugLog;
import app.stats.EventReporter;
import app.ads.adapter.AdAdapter;

public class VideoAdForwarder implements AdAdapter.ContentPageCallback {

    public final String placementId;
    /**
     * This supplies the slot id and source for both page-load reports.
     */
    public final AdConfig.AdSlot2 adInfo;
    public final AdManager.VideoAdListener listener;
    public final Activity activity;

    public VideoAdForwarder(final AdManager manager, final String placementId, final AdConfig.AdSlot2 adInfo, final AdManager.VideoAdListener listener, final Activity activity) {
        this.placementId = placementId;
        this.adInfo = adInfo;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onPageLoadError() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("Z,='H5:9/X,=7190*~/0Y,,/,"));
        // A failed page load is tracked with event code 4 and value -1. The listener then receives
        // onError with -1 and null arguments.
        EventReporter.getInstance().report(null, AdType.FRAGMENT, placementId, adInfo.getSlotId(), adInfo.getSource(), 4, -1, null);
        // The listener gets no placement id here, even though the report above carries it.
        if (listener != null && ActivityUtil.isAlive(activity)) {
            listener.onError(null, -1, null);
        }
    }

    @Override
    public void onPageLoaded() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("Z,='H5:9/X,=7190*~/0R/=:"));
        // A loaded page is tracked with event code 6 and value 0, and it is not forwarded to the
        // listener.
        EventReporter.getInstance().report(null, AdType.FRAGMENT, placementId, adInfo.getSlotId(), adInfo.getSource(), 6, 0, null);
    }

    @Override
    public void onVideoComplete(String videoId, int position) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("Z,='H5:9/X,=7190*~/0H5:9/[/1.29*9"));
        // Each video method checks the listener and the activity on its own, so an event that
        // arrives after the activity is gone is logged and then dropped.
        if (listener != null && ActivityUtil.isAlive(activity)) {
            listener.onVideoComplete(videoId, position);
        }
    }

    @Override
    public void onVideoError(String videoId, int errorType, int extra) {
        // Only extra is added to the log text, but errorType still reaches the listener.
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("Z,='H5:9/X,=7190*~/0H5:9/Y,,/,d~;/:9a") + extra);
        if (listener != null && ActivityUtil.isAlive(activity)) {
            listener.onVideoError(videoId, errorType, extra);
        }
    }

    @Override
    public void onVideoPause(String videoId, int ms) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("Z,='H5:9/X,=7190*~/0H5:9/N=)+9"));
        if (listener != null && ActivityUtil.isAlive(activity)) {
            listener.onVideoPause(videoId, ms);
        }
    }

    @Override
    public void onVideoResume(String videoId, int ms) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("Z,='H5:9/X,=7190*~/0H5:9/L9+)19"));
        if (listener != null && ActivityUtil.isAlive(activity)) {
            listener.onVideoResume(videoId, ms);
        }
    }

    @Override
    public void onVideoShow(String videoId, int ms) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("Z,='H5:9/X,=7190*~/0H5:9/K6/'"));
        if (listener != null && ActivityUtil.isAlive(activity)) {
            listener.onVideoShow(videoId, ms);
        }
    }

    @Override
    public void onVideoStart(String videoId, int ms) {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("Z,='H5:9/X,=7190*~/0H5:9/K*=,*"));
        if (listener != null && ActivityUtil.isAlive(activity)) {
            listener.onVideoStart(videoId, ms);
        }
    }
}
