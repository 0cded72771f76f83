// Stand-in for the GDT (Tencent Youlianghui) ad SDK banner view: a loaded banner holds a placeholder and reports exposure once on screen.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import standin.ads.AdPlaceholder;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (listener == null) {
                return;
            }
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), "GDT banner ad", v -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            }));
            listener.onADReceive();
            AdPlaceholder.whenShown(this, () -> {
                if (listener != null) {
                    listener.onADExposure();
                }
            });
        });
    }

    /** Seconds between banner rotations; the placeholder never rotates. */
    public void setRefresh(int seconds) {
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
