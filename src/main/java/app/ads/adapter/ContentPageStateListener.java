/*
 * Reports each content page entered as a video show on the ContentPageCallback; leave, pause and
 * resume are ignored.
 */
package app.ads.adapter;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageStateListener implements KsContentPage.PageListener {

    public final AdSdkAdapter adapter;
    public final AdAdapter.ContentPageCallback callback;

    public ContentPageStateListener(AdSdkAdapter adapter, AdAdapter.ContentPageCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        // Material type 3 is reported with no id and source type 2. Other types pass the item id
        // through the AdSdkAdapter mapping, so type 1 gives 1, 2 gives 2 and anything else gives
        // 0.
        if (3 == contentItem.materialType) {
            callback.onVideoShow(null, 2);
        } else {
            callback.onVideoShow(contentItem.id, AdSdkAdapter.toSourceTypeOf(adapter, contentItem.materialType));
        }
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
    }
}
