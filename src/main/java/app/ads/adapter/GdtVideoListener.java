/*
 * Relays the playback events of one unified native video ad to the loader's callback by adId, and
 * hides the poster once playback starts. The init, loading, ready, loaded, stop and clicked events
 * are ignored.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.ImageView;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇信息流广告视频播放回调
 */
public class GdtVideoListener implements NativeADMediaListener {

    public final GdtAdItem adItem;
    public final ImageView posterView;

    public GdtVideoListener(GdtAdItem adItem, ImageView posterView) {
        this.adItem = adItem;
        this.posterView = posterView;
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoLoaded(int i) {
    }

    /**
     * The poster covers the media view until the first start, so no blank area shows while the
     * video loads.
     */
    @Override
    public void onVideoStart() {
        // 开始后隐藏封面图
        posterView.setVisibility(View.INVISIBLE);
        // 播放开始
        adItem.loader.callback.onVideoStart(adItem.adId);
    }

    @Override
    public void onVideoPause() {
        // 播放暂停
        adItem.loader.callback.onVideoPause(adItem.adId);
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public void onVideoResume() {
        //  播放恢复
        adItem.loader.callback.onVideoResume(adItem.adId);
    }

    /**
     * Completion is reported and playback is then restarted. The video therefore loops, and
     * onVideoStart reports a new start on every loop.
     */
    @Override
    public void onVideoCompleted() {
        // 播放完成
        adItem.loader.callback.onVideoComplete(adItem.adId);
        adItem.data.startVideo();
    }

    @Override
    public void onVideoError(AdError adError) {
        // Video errors go to the same error callback as the other ad errors, tagged with this ad's
        // id.
        adItem.loader.callback.onError(adItem.adId, adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onVideoClicked() {
    }
}
