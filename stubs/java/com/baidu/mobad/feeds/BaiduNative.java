// Stand-in for the Baidu (mobads) ad SDK feed request: answers at once with a small batch of placeholder items.
package com.baidu.mobad.feeds;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdPlaceholder;

public class BaiduNative {
    /** Items per answer; the request names no count, the caller takes what it needs. */
    private static final int BATCH = 3;

    private FeedLpCloseListener listener;

    public BaiduNative(Context context, String adPlaceId, FeedLpCloseListener listener) {
        this.listener = listener;
    }

    public void makeRequest(RequestParameters parameters) {
        final FeedLpCloseListener l = listener;
        final List<NativeResponse> items = new ArrayList<>();
        for (int i = 0; i < BATCH; i++) {
            items.add(new XAdNativeResponse(l));
        }
        AdPlaceholder.post(() -> l.onNativeLoad(items));
    }

    public void destroy() {
        listener = null;
    }

    public interface FeedLpCloseListener {
        void onNativeLoad(List<NativeResponse> items);

        void onNativeFail(NativeErrorCode code);

        void onAdClick();

        void onLpClosed();
    }
}
