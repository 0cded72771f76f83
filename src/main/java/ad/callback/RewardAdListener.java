/*
 * Reacts to the events of one reward-video load and playback. Each adapter event is logged and
 * most are reported as a numbered event. Nearly every event also clears the shared loading flag,
 * the manager's rate limit and the pending timeout before it reaches the app listener on the UI
 * thread. The loading flag and request counter are one-element arrays shared with the code that
 * built this listener, so writes here are seen there too. The boolean fields record which events
 * have happened, and onAdClose and onError read them to decide whether to notify, track or retry.
 * When the pool policy asks for server verification, onReward posts the reward to the server and
 * hands the close check to the response handler instead of running it directly.
 */
package ad.callback;

import android.app.Activity;

import app.ads.adapter.AdAdapter;
import app.config.AdConfig;
import common.log.DebugLog;
import common.constant.AdType;
import app.stats.EventReporter;
import app.ads.report.ServerConfig;
import app.util.ActivityUtil;
import app.util.ErrorMessages;
import app.ads.util.HttpUtil;
import app.util.IdGenerator;

import codec.text.PayloadEncoder;

/**
 * 激励视频广告回调。
 */
public class RewardAdListener implements AdAdapter.RewardAdCallback {

    public final AdManager rvAdManager;
    /**
     * Shared loading flag: every callback except onError clears it unconditionally, while onError
     * only reads it and clears it just before a retry.
     */
    public final boolean[] isLoadingRef;
    public final Runnable timeoutCb;
    public final String adTag;
    public final String adId;
    public final AdConfig.AdSlot2 slot;
    public final AdManager.RewardVideoAdListener callbackListener;
    public final Activity loadActivity;
    /**
     * Shared click counter; onAdClick pre-increments it, so the first click passes 1 to the limit
     * check.
     */
    public final int[] reqCountRef;
    /**
     * Attempts left including the current one; onError retries only while this is above 1, passing
     * one less each time.
     */
    public final int maxAttempts;
    /**
     * Absolute wall-clock time in milliseconds compared with System.currentTimeMillis; once
     * reached, onError stops retrying.
     */
    public final long deadlineMs;
    public final boolean poolEnabled;

    /** 是否已回调 onReward */
    public boolean rewardEarned;
    /**
     * Written only through setUserClicked; while a reward is earned and server verification is on,
     * it decides whether onAdClose notifies the app.
     */
    public boolean userClicked;
    /** 视频是否播放完毕 */
    public boolean videoDone;
    /** 是否已关闭 */
    public boolean closed;
    /**
     * Read and written only through the static accessors below.
     */
    public boolean skipReported;

    public RewardAdListener(
            AdManager rvAdManager,
            boolean[] isLoadingRef,
            Runnable timeoutCb,
            String adTag,
            String adId,
            AdConfig.AdSlot2 slot,
            AdManager.RewardVideoAdListener callbackListener,
            Activity loadActivity,
            int[] reqCountRef,
            int maxAttempts,
            long deadlineMs,
            boolean poolEnabled) {
        this.rvAdManager = rvAdManager;
        this.isLoadingRef = isLoadingRef;
        this.timeoutCb = timeoutCb;
        this.adTag = adTag;
        this.adId = adId;
        this.slot = slot;
        this.callbackListener = callbackListener;
        this.loadActivity = loadActivity;
        this.reqCountRef = reqCountRef;
        this.maxAttempts = maxAttempts;
        this.deadlineMs = deadlineMs;
        this.poolEnabled = poolEnabled;

        // 初始化状态字段
        this.rewardEarned = false;
        this.userClicked = false;
        this.videoDone = false;
        this.closed = false;
        this.skipReported = false;
    }

    /**
     * Static setter that returns the value it stored, so it can be used inside an expression.
     */
    public static boolean setUserClicked(RewardAdListener listener, boolean userClicked) {
        listener.userClicked = userClicked;
        return userClicked;
    }

    public static boolean isSkipReported(RewardAdListener listener) {
        return listener.skipReported;
    }

    @Override
    public void onReward() {
        // Set first so that a later onAdClose knows a reward was granted and skips the -9999
        // result tracking.
        rewardEarned = true;
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("L9'=,:H5:9/]:~/0L9'=,:"));
        isLoadingRef[0] = false;
        AdManager.setRateLimited(rvAdManager, false);
        // Handler.removeCallbacks matches by instance, so this only cancels the timeout if it is
        // the same Runnable that was posted.
        AdManager.getHandler(rvAdManager).removeCallbacks(timeoutCb);
        // Event code 3; the other callbacks report 1 on show, 2 on click, 4 on error, 5 on video
        // complete and 6 on loaded.
        EventReporter.getInstance().report(adTag, AdType.REWARD_VIDEO, adId, slot.getSlotId(), slot.getSource(), 3, 0, null);
        // Built once and then either run directly in the else branch or handed to the handler for
        // the server request.
        Runnable doClose = new AdCloseCheckTask(this);
        if (AdManager.getAdPool(rvAdManager).getPolicy().isServerVerify()) {
            // Concatenates fixed separators with the config URL (empty when null), tag, ad type,
            // ad id, slot id, slot source and event code 3, then encodes the result as the request
            // body.
            StringBuilder sb = new StringBuilder();
            sb.append(ErrorMessages.get(")5:a"))
                    .append(AdManager.getConfig(rvAdManager).getUrl() != null ? AdManager.getConfig(rvAdManager).getUrl() : "")
                    .append(ErrorMessages.get("x5a")).append(adTag)
                    .append(ErrorMessages.get("x*a")).append(AdType.REWARD_VIDEO)
                    .append(ErrorMessages.get("x)a")).append(adId)
                    .append(ErrorMessages.get("x(a")).append(slot.getSlotId())
                    .append(ErrorMessages.get("x()a")).append(slot.getSource())
                    .append(ErrorMessages.get("x9a")).append(3);
            String body = PayloadEncoder.encode(sb.toString());
            // Posts the encoded body to the API URL; the handler is bound to the load activity's
            // main looper and carries the close check.
            HttpUtil.getInstance().request(
                    null,
                    ServerConfig.getInstance().getApiUrl() + ErrorMessages.get("o/.90o,9./,*"),
                    null,
                    null,
                    body.getBytes(),
                    ErrorMessages.get("*9&*o.2=50"),
                    new AdRequestHandler(this, loadActivity.getMainLooper(), doClose));
        } else {
            doClose.run();
        }
    }

    @Override
    public void onAdShow() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("L9'=,:H5:9/]:~/0]:K6/'"));
        isLoadingRef[0] = false;
        AdManager.setRateLimited(rvAdManager, false);
        AdManager.getHandler(rvAdManager).removeCallbacks(timeoutCb);
        EventReporter.getInstance().report(adTag, AdType.REWARD_VIDEO, adId, slot.getSlotId(), slot.getSource(), 1, 0, null);
        // No listener or a dead activity stops only the app notification; the logging, flag reset
        // and event report above have already happened.
        if (callbackListener == null || !ActivityUtil.isAlive(loadActivity)) return;
        loadActivity.runOnUiThread(new AdShowNotifier(this));
    }

    @Override
    public void onAdClose() {
        // Readable through isClosed.
        closed = true;
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("L9'=,:H5:9/]:~/0]:[2/+9"));
        isLoadingRef[0] = false;
        AdManager.setRateLimited(rvAdManager, false);
        AdManager.getHandler(rvAdManager).removeCallbacks(timeoutCb);
        // Notifies the app unless all three hold: reward earned, server verification on, no click.
        // Example: reward true, verify true, click false gives (false || false || false), so no
        // notification; the same with a click gives true and notifies.
        if ((!rewardEarned || !AdManager.getAdPool(rvAdManager).getPolicy().isServerVerify() || userClicked) && callbackListener != null && ActivityUtil.isAlive(loadActivity)) {
            loadActivity.runOnUiThread(new AdCloseAndHideTask(this));
        }
        // The video played to the end but onReward never came, so result code -9999 is tracked.
        if (!rewardEarned && videoDone) {
            AdManager.delegateTrackResult(rvAdManager, AdType.REWARD_VIDEO, slot, adTag, -9999, null);
        }
    }

    @Override
    public void onAdClick() {
        // The click is counted before anything else, even when no listener is set.
        AdManager.delegateCheckAdLimit(rvAdManager, loadActivity, ++reqCountRef[0]);
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("L9'=,:H5:9/]:~/0]:[25;3"));
        isLoadingRef[0] = false;
        AdManager.setRateLimited(rvAdManager, false);
        AdManager.getHandler(rvAdManager).removeCallbacks(timeoutCb);
        EventReporter.getInstance().report(adTag, AdType.REWARD_VIDEO, adId, slot.getSlotId(), slot.getSource(), 2, 0, null);
        if (callbackListener == null || !ActivityUtil.isAlive(loadActivity)) return;
        loadActivity.runOnUiThread(new AdClickNotifier2(this));
    }

    @Override
    public void onRewardLoaded() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("L9'=,:H5:9/]:~/0]:R/=:"));
        isLoadingRef[0] = false;
        AdManager.setRateLimited(rvAdManager, false);
        AdManager.getHandler(rvAdManager).removeCallbacks(timeoutCb);
        EventReporter.getInstance().report(adTag, AdType.REWARD_VIDEO, adId, slot.getSlotId(), slot.getSource(), 6, 0, null);
        if (callbackListener == null || !ActivityUtil.isAlive(loadActivity)) return;
        loadActivity.runOnUiThread(new AdLoadNotifier2(this));
    }

    @Override
    public void onVideoComplete() {
        // Recorded so onAdClose can spot a fully watched video that earned no reward.
        videoDone = true;
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("L9'=,:H5:9/]:~/0H5:9/[/1.29*9"));
        isLoadingRef[0] = false;
        AdManager.setRateLimited(rvAdManager, false);
        AdManager.getHandler(rvAdManager).removeCallbacks(timeoutCb);
        EventReporter.getInstance().report(adTag, AdType.REWARD_VIDEO, adId, slot.getSlotId(), slot.getSource(), 5, 0, null);
        if (callbackListener == null || !ActivityUtil.isAlive(loadActivity)) return;
        loadActivity.runOnUiThread(new VideoCompleteNotifier2(this));
    }

    @Override
    public void onVideoCached() {
        // Unlike the other success callbacks, this one sends no EventReporter event.
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("L9'=,:H5:9/]:~/0H5:9/[=;69:"));
        isLoadingRef[0] = false;
        AdManager.setRateLimited(rvAdManager, false);
        AdManager.getHandler(rvAdManager).removeCallbacks(timeoutCb);
        if (callbackListener == null || !ActivityUtil.isAlive(loadActivity)) return;
        loadActivity.runOnUiThread(new AdReadyNotifier(this));
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // The sanitized message is used for logging and the app notification; tracking and the
        // event report get the raw errMsg.
        String safeMsg = AdManager.delegateSanitize(rvAdManager, errMsg);
        DebugLog.debug(AdManager.getTag(),
                ErrorMessages.get("L9'=,:H5:9/]:~/0Y,,/,d~;/:9a") + errCode + ErrorMessages.get("r~19++=79a") + safeMsg);
        AdManager.delegateTrackResult(rvAdManager, AdType.REWARD_VIDEO, slot, adTag, errCode, errMsg);
        AdManager.getHandler(rvAdManager).removeCallbacks(timeoutCb);
        EventReporter.getInstance().report(adTag, AdType.REWARD_VIDEO, adId, slot.getSlotId(), slot.getSource(), 4, errCode, errMsg);
        // Retries only while this load is still marked loading, more than one attempt remains and
        // the deadline is still ahead. Example: maxAttempts 3 retries with 2, then with 1, and at
        // 1 the next error falls to the else branch.
        if (isLoadingRef[0] && maxAttempts > 1 && System.currentTimeMillis() < deadlineMs) {
            isLoadingRef[0] = false;
            // The retry gets a fresh id from IdGenerator but keeps the same ad id, pool flag,
            // listener and deadline.
            AdManager.delegateDoLoadRewardVideo(rvAdManager, loadActivity,
                    IdGenerator.generate(), adId, poolEnabled, callbackListener, maxAttempts - 1, deadlineMs);
        } else {
            // No retry left: the last request time is reset to 0 and the rate limit lifted before
            // the error is reported to the app.
            AdManager.setLastRequestTime(rvAdManager, 0L);
            AdManager.setRateLimited(rvAdManager, false);
            if (callbackListener == null || !ActivityUtil.isAlive(loadActivity)) return;
            loadActivity.runOnUiThread(new AdErrorNotifier2(this, errCode, safeMsg));
        }
    }

    public static boolean isClosed(RewardAdListener listener) {
        return listener.closed;
    }

    /**
     * Static setter that returns the value it stored.
     */
    public static boolean setSkipReported(RewardAdListener listener, boolean skipReported) {
        listener.skipReported = skipReported;
        return skipReported;
    }
}
