/*
 * One sub item that ContentPageLoadListener places between content pages. It shows its placeholder
 * layout and, as the page's visibility changes, pauses or resumes the feed ad rendered into that
 * layout.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.kwad.sdk.api.KsContentPage;

import ad.callback.AdManager;

public class ContentPageItem extends KsContentPage.SubShowItem {
    public final RelativeLayout layout;
    public final ContentPageLoadListener loadListener;
    public final int indexOfPage;

    public ContentPageItem(ContentPageLoadListener loadListener, RelativeLayout layout, int indexOfPage) {
        this.loadListener = loadListener;
        this.layout = layout;
        this.indexOfPage = indexOfPage;
    }

    @Override
    public View instantiateItem() {
        return layout;
    }

    @Override
    public int getItemViewType() {
        return 1423;
    }

    @Override
    public void onPageVisibleChange(boolean isVisible) {
        // indexOfPage equals the placeholder's position in pageViews, and DrawAdListener fills
        // loadedItems in the same order. An item whose ad has not arrived yet therefore does
        // nothing.
        if(loadListener.loadedItems.size() > indexOfPage) {
            AdManager.FeedAd ad = (AdManager.FeedAd) loadListener.loadedItems.get(indexOfPage);
            if(isVisible) {
                ad.resumeVideo();
            }else {
                ad.pauseVideo();
            }

        }

    }
}
