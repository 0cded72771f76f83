/*
 * Wraps one unified native ad so it can be shown as a feed ad. render inflates a layout, lets the
 * provider fill and bind it, then attaches an event listener and, for video ads, a media listener.
 * The pause, resume, start, stop and destroy calls pass straight to the SDK ad data. Events reach
 * the loader's callback through the listeners, keyed by adId.
 */
package app.ads.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import ad.callback.AdManager;

import com.mob.adsdk.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 优量汇信息流广告
 */

public class GdtAdItem implements AdManager.FeedAd {

    public final String adId;
    public final NativeUnifiedADData data;
    public final GdtUnifiedLoadListener loader;


    public GdtAdItem(GdtUnifiedLoadListener loader, String adId, NativeUnifiedADData data) {
        this.loader = loader;
        this.adId = adId;
        this.data = data;
    }

    @Override
    public void render(ViewGroup con) {
        // The layout is inflated without attaching (false), so the old children can be removed
        // first; it is added to con only after it has been filled.
        View v = LayoutInflater.from(loader.activity).inflate(R.layout.d2_gdt_full_screen, con, false);
        // 填充内容
        GdtAdProvider.renderNativeViewOf(loader.provider, loader.activity, v, data);
        con.removeAllViews();
        con.addView(v);
        Button button = v.findViewById(R.id.btn_download);
        // The listener keeps the download button so it can relabel it whenever the ad's status
        // changes.
        data.setNativeAdEventListener(new GdtNativeEventListener(this, button));
        // 检查视频
        if (2 == data.getAdPatternType()) {
            MediaView videoView = v.findViewById(R.id.media_view);
            ImageView poster = v.findViewById(R.id.img_poster);
            VideoOption.Builder builder = new VideoOption.Builder();
            // 自动播放策略
            builder.setAutoPlayPolicy(1);
            // 自动播放时不静音
            builder.setAutoPlayMuted(false);
            // 详情页不静音
            builder.setDetailPageMuted(false);
            // 设置需要展示视频的封面图
            builder.setNeedCoverImage(true);
            // 不显示进度条
            builder.setNeedProgressBar(false);
            // 设置详情页禁用
            builder.setEnableDetailPage(false);
            // 设置用户是否可以操作播放器
            builder.setEnableUserControl(true);
            // Bound after the view is in con; the listener hides the poster once playback starts.
            data.bindMediaView(videoView, builder.build(), new GdtVideoListener(this, poster));
        }
    }

    @Override
    public void destroy() {
        data.destroy();
    }

    @Override
    public void pauseVideo() {
        data.pauseVideo();
    }

    public void stopVideo() {
        data.stopVideo();
    }

    @Override
    public void resumeVideo() {
        data.resumeVideo();
    }

    public String getId() {
        return adId;
    }

    public void startVideo() {
        data.startVideo();
    }
}
