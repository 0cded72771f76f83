// Stand-in for the Mintegral (MIntegralSDK) ad SDK banner view: a loaded banner holds a placeholder and reports its impression once on screen.
package com.mintegral.msdk.out;

import android.content.Context;
import android.widget.RelativeLayout;

import standin.ads.AdPlaceholder;

public class MTGBannerView extends RelativeLayout {
    private BannerAdListener listener;

    public MTGBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
    }

    /** The placeholder has no close button to show. */
    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** Seconds between banner rotations; the placeholder never rotates. */
    public void setRefreshTime(int seconds) {
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (listener == null) {
                return;
            }
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), "Mintegral banner ad", v -> {
                if (listener != null) {
                    listener.onClick();
                }
            }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onLoadSuccessed();
            AdPlaceholder.whenShown(this, () -> {
                if (listener != null) {
                    listener.onLogImpression();
                }
            });
        });
    }

    public void release() {
        listener = null;
        removeAllViews();
    }
}
