// Stand-in for the Baidu (mobads) ad SDK feed ad item.
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    void recordImpression(View view);

    void handleClick(View view);
}
