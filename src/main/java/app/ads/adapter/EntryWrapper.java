/*
 * Wraps a KsEntryElement as an AdManager.NativeAd. Its view is built only when render is called,
 * using the loader's activity and a new EntryClickListener.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsEntryElement;

import ad.callback.AdManager;

public class EntryWrapper implements AdManager.NativeAd {
    public final KsEntryElement entryElement;
    public final EntryLoadListener owner;

    public EntryWrapper(EntryLoadListener entryLoadListener, KsEntryElement entryElement) {
        this.owner = entryLoadListener;
        this.entryElement = entryElement;
    }

    @Override
    public String getId() {
        // No id is generated for entries, so callers get null.
        return null;
    }

    @Override
    public void render(ViewGroup container) {
        View view = entryElement.getEntryView(owner.activity, new EntryClickListener(this));
        // When the SDK returns no view, the container is left untouched.
        if (null != view) {
            if (view.getParent() != null) { // 确保父视图正确
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            // -1 is MATCH_PARENT for both dimensions, so the entry fills the container.
            container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        }
    }
}
