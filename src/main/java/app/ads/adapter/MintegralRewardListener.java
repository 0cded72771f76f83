/*
 * Relays Mintegral reward video events to a RewardAdCallback and shows the video as soon as it is
 * cached. The caller's doneFlags array is shared: while its first element is true, load and cache
 * notices are suppressed and nothing is shown. Show, close, error, click and completion events are
 * forwarded regardless.
 */
package app.ads.adapter;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;

public class MintegralRewardListener implements RewardVideoListener {

    public final boolean[] doneFlags;
    public final AdAdapter.RewardAdCallback callback;
    public final MTGRewardVideoHandler handler;

    public MintegralRewardListener(
            MintegralAdapter adapter,
            boolean[] doneFlags,
            AdAdapter.RewardAdCallback callback,
            MTGRewardVideoHandler handler) {
        this.doneFlags = doneFlags;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onLoadSuccess(String s, String s1) {
        if(!doneFlags[0]) {
            callback.onRewardLoaded();
        }
    }

    @Override
    public void onVideoLoadSuccess(String s, String s1) {
        if(!doneFlags[0]) {
            callback.onVideoCached();
            // show is called only when the handler reports ready; otherwise only the cached notice
            // goes out.
            if(handler.isReady()) {
                handler.show("1");
            }
        }

    }

    @Override
    public void onVideoLoadFail(String s) {
        callback.onError(-70003, s);
    }

    @Override
    public void onAdShow() {
        callback.onAdShow();
    }

    @Override
    public void onAdClose(boolean isComplete, String s, float v) {
        // The reward is reported only for a completed view, and always before the close.
        if(isComplete) {
            callback.onReward();
        }
        callback.onAdClose();
    }

    @Override
    public void onShowFail(String s) {
        callback.onError(-70004, s);
    }

    @Override
    public void onVideoAdClicked(String s, String s1) {
        callback.onAdClick();
    }

    @Override
    public void onVideoComplete(String s, String s1) {
        callback.onVideoComplete();
    }

    @Override
    public void onEndcardShow(String s, String s1) {

    }
}
