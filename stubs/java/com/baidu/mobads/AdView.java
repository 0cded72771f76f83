// Stand-in for the Baidu (mobads) ad SDK banner view and app-id holder: loads at once into a placeholder and reports show once on screen.
package com.baidu.mobads;

import android.content.Context;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import standin.ads.AdPlaceholder;

public class AdView extends RelativeLayout {
    private static String appSid;
    private AdViewListener listener;

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public AdView(Context context, String adPlaceId) {
        super(context);
        AdPlaceholder.post(this::load);
    }

    private void load() {
        if (listener == null) {
            return;
        }
        addView(AdPlaceholder.view(getContext(), "Baidu banner ad", v -> {
            if (listener != null) {
                listener.onAdClick(new JSONObject());
            }
        }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listener.onAdReady(this);
        AdPlaceholder.whenShown(this, () -> {
            if (listener != null) {
                listener.onAdShow(new JSONObject());
            }
        });
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
