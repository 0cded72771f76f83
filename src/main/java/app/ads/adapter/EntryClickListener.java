/*
 * Reports entry clicks by passing the click action, as a completion code, to the callback of the
 * EntryLoadListener behind the clicked EntryWrapper; the entrance type and the view are ignored.
 */
package app.ads.adapter;

import android.view.View;

import com.kwad.sdk.api.KsEntryElement;

public class EntryClickListener implements KsEntryElement.OnFeedClickListener {
    public final EntryWrapper owner;

    public EntryClickListener(EntryWrapper entryWrapper) {
        this.owner = entryWrapper;
    }

    @Override
    public void handleFeedClick(@KsEntryElement.EntranceType int type, int action, View view) {
        owner.owner.callback.onCompleted(action);
    }
}
