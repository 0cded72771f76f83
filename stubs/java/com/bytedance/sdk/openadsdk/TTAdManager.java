// Stand-in for the Pangle (TTAdSdk) ad manager: hands out the loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdConfig config;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
