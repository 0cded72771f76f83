// Stand-in for the GDT (Tencent Youlianghui) ad SDK express ad view: render puts a placeholder in it; exposure is reported once on screen.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        AdPlaceholder.whenShown(this, () -> {
            if (this.listener != null) {
                this.listener.onADExposure(this);
            }
        });
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (listener == null) {
                return;
            }
            if (getChildCount() == 0) {
                addView(AdPlaceholder.view(getContext(), "GDT ad", v -> {
                    if (listener != null) {
                        listener.onADClicked(this);
                    }
                }));
            }
            listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
