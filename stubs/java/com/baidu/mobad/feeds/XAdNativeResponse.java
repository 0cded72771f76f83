// Stand-in for the Baidu (mobads) ad SDK feed ad item: counts impressions and reports clicks to the request's listener.
package com.baidu.mobad.feeds;

import android.view.View;

public class XAdNativeResponse implements NativeResponse {
    private final BaiduNative.FeedLpCloseListener listener;
    private int impressions;

    XAdNativeResponse(BaiduNative.FeedLpCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void recordImpression(View view) {
        impressions++;
    }

    @Override
    public void handleClick(View view) {
        listener.onAdClick();
    }
}
