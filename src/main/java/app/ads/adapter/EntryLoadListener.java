/*
 * Turns the KsAdSDK entry element result into ResultCallback calls. A loaded element is wrapped in
 * an EntryWrapper, a null one is reported as -50001, and SDK errors pass through with their own
 * code and message.
 */
package app.ads.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsLoadManager;

import app.util.ErrorMessages;

public class EntryLoadListener implements KsLoadManager.EntryElementListener<KsEntryElement> {

    public final AdAdapter.ResultCallback callback;
    public final Activity activity;

    public EntryLoadListener(AdSdkAdapter adapter, AdAdapter.ResultCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onEntryLoad(@Nullable KsEntryElement ksEntryElement) {
        if (null == ksEntryElement) {
            callback.onError(-50001, ErrorMessages.get("\u93fd\u9995\uaf19\ua4e5"));
        } else {
            callback.onEntryLoaded(new EntryWrapper(this, ksEntryElement));
        }
    }

    @Override
    public void onError(int code, String msg) {
        callback.onError(code, msg);
    }
}
