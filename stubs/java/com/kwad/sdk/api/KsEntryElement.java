// Stand-in for the Kuaishou (KsAdSDK) entry element: a placeholder entry view whose tap is reported as a feed click.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.AdPlaceholder;

public class KsEntryElement {

    KsEntryElement() {
    }

    public View getEntryView(Context context, final OnFeedClickListener listener) {
        return AdPlaceholder.view(context, "Kuaishou entry", v -> {
            if (listener != null) {
                listener.handleFeedClick(0, 0, v);
            }
        });
    }

    /** Kind of entry (an int constant in the real SDK). */
    public @interface EntranceType {
    }

    public interface OnFeedClickListener {
        void handleFeedClick(@EntranceType int entranceType, int position, View view);
    }
}
