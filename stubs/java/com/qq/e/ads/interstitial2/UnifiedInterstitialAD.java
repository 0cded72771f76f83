// Stand-in for the GDT (Tencent Youlianghui) ad SDK interstitial: loads at once; showing draws nothing and reports open, exposure, close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;

import standin.ads.AdPlaceholder;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onADReceive();
            }
        });
    }

    public void show() {
        AdPlaceholder.post(() -> {
            UnifiedInterstitialADListener l = listener;
            if (l != null) {
                l.onADOpened();
                l.onADExposure();
                l.onADClosed();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
