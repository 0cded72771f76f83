// Stand-in for the Mintegral (MIntegralSDK) ad SDK advanced native ad: loads at once into a placeholder frame that reports its impression once on screen.
package com.mintegral.msdk.out;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.ads.AdPlaceholder;

public class MTGNativeAdvancedHandler {
    private final Activity activity;
    private NativeAdvancedAdListener listener;
    private FrameLayout adView;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public MTGNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        this.activity = activity;
    }

    public void setNativeViewSize(int widthPx, int heightPx) {
        this.width = widthPx;
        this.height = heightPx;
    }

    /** The placeholder has no close button and plays no sound. */
    public void setCloseButtonState(MTGMultiStateEnum state) {
    }

    public void setPlayMuteState(int state) {
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        adView = new FrameLayout(activity);
        adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        adView.addView(AdPlaceholder.view(activity, "Mintegral ad", v -> {
            if (listener != null) {
                listener.onClick();
            }
        }), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        AdPlaceholder.whenShown(adView, () -> {
            if (listener != null) {
                listener.onLogImpression();
            }
        });
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onLoadSuccessed();
            }
        });
    }

    public ViewGroup getAdViewGroup() {
        return adView;
    }

    public void release() {
        listener = null;
    }
}
