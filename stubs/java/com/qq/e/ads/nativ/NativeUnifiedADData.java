// Stand-in for the GDT (Tencent Youlianghui) ad SDK self-rendered native ad data: a placeholder video ad with no images; exposure, clicks and video state are reported.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

import standin.ads.AdPlaceholder;

public class NativeUnifiedADData {
    /** Pattern type of a video ad in the real SDK; the placeholder stands for a video ad. */
    public static final int NATIVE_VIDEO = 2;

    private NativeADEventListener eventListener;
    private NativeADMediaListener mediaListener;

    NativeUnifiedADData() {
    }

    public String getTitle() {
        return "GDT ad";
    }

    public String getDesc() {
        return "Placeholder ad";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public int getAdPatternType() {
        return NATIVE_VIDEO;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> {
                    if (eventListener != null) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
        AdPlaceholder.whenShown(container, () -> {
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        });
    }

    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
        this.mediaListener = listener;
        view.removeAllViews();
        view.addView(AdPlaceholder.view(view.getContext(), "GDT video ad", null));
        AdPlaceholder.post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoInit();
                mediaListener.onVideoReady();
            }
        });
        AdPlaceholder.whenShown(view, this::startVideo);
    }

    public void startVideo() {
        AdPlaceholder.post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
        });
    }

    public void pauseVideo() {
        AdPlaceholder.post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoPause();
            }
        });
    }

    public void resumeVideo() {
        AdPlaceholder.post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoResume();
            }
        });
    }

    public void stopVideo() {
        AdPlaceholder.post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoStop();
            }
        });
    }

    public void destroy() {
        eventListener = null;
        mediaListener = null;
    }
}
