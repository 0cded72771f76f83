// Stand-in for the Baidu (mobads) ad SDK feed ad view: shows a placeholder for the item it is given.
package com.baidu.mobads.component;

import android.content.Context;
import android.widget.RelativeLayout;

import com.baidu.mobad.feeds.XAdNativeResponse;

import standin.ads.AdPlaceholder;

public class FeedNativeView extends RelativeLayout {

    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        addView(AdPlaceholder.view(getContext(), "Baidu ad", null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
