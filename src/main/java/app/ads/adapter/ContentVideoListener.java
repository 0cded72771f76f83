/*
 * Bridges KsContentPage video events to an AdAdapter.ContentPageCallback. It passes each item's id
 * and its material type converted through AdSdkAdapter.toSourceTypeOf. Each handler forwards
 * one-to-one, so the callback sees start, pause, resume, completion and error in the order the SDK
 * raises them.
 */
package app.ads.adapter;

import com.kwad.sdk.api.KsContentPage;

public class ContentVideoListener implements KsContentPage.VideoListener {
    public final AdSdkAdapter owner;
    public final AdAdapter.ContentPageCallback callback;

    public ContentVideoListener(AdSdkAdapter adapter, AdAdapter.ContentPageCallback adListener) {
        this.owner = adapter;
        this.callback = adListener;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        callback.onVideoStart(item.id, AdSdkAdapter.toSourceTypeOf(owner, item.materialType));
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int face, int pos) {
        // face is forwarded as the error code and pos is dropped.
        callback.onVideoError(item.id, AdSdkAdapter.toSourceTypeOf(owner, item.materialType), face);
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        callback.onVideoPause(contentItem.id, AdSdkAdapter.toSourceTypeOf(owner, contentItem.materialType));
    }
    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        callback.onVideoResume(contentItem.id, AdSdkAdapter.toSourceTypeOf(owner, contentItem.materialType));
    }
    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        callback.onVideoComplete(contentItem.id, AdSdkAdapter.toSourceTypeOf(owner, contentItem.materialType));
    }
}
