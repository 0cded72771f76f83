/*
 * Relays one express feed ad's video events to its session callback by adId. It suppresses a start
 * event that comes within 200 ms of a resume.
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.ErrorMessages;

/**
 * 穿山甲信息流广告视频播放回调
 */

public class TtVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {

    public final ExpressLoadListener session;
    public final String adId;
    /**
     * Time of the last resume; 0 means there has been none, so the first start always passes the
     * check.
     */
    public long resumeTime;

    public TtVideoListener(ExpressLoadListener loadListener, String adId) {
        this.session = loadListener;
        this.adId = adId;
        this.resumeTime = 0;
    }

    @Override
    public void onVideoLoad() {
    }

    @Override
    public void onVideoError(int i, int j) {
        // The SDK's second code is appended to the message text, and the first code is used as the
        // error code.
        session.callback.onError(adId, i, ErrorMessages.get("") + j);
    }

    @Override
    public void onVideoAdStartPlay() {
        // 播放开始
        if (System.currentTimeMillis() - resumeTime > 200L) {
            session.callback.onVideoStart(adId);
        }
    }

    @Override
    public void onVideoAdPaused() {
        // 播放暂停
        session.callback.onVideoPause(adId);
    }

    @Override
    public void onVideoAdContinuePlay() {
        // 播放恢复
        session.callback.onVideoResume(adId);
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onProgressUpdate(long currentTime, long total) {
    }

    @Override
    public void onVideoAdComplete() {
        // 播放完成
        session.callback.onVideoComplete(adId);
    }

    @Override
    public void onClickRetry() {
    }
}
