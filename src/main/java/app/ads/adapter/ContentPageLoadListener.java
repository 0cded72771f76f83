/*
 * Fills a KsContentPage with feed ads between its pages. Load errors and finishes go straight to
 * the ContentPageCallback. On each load start, if sub items are enabled, it adds one
 * ContentPageItem per sub slot the page reports, each backed by a new placeholder layout appended
 * to pageViews. It then asks AdManager for enough feed ads to cover the placeholders still without
 * one. DrawAdListener renders the arriving ads and appends them to loadedItems.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.kwad.sdk.api.KsContentPage;
import com.mob.adsdk.R;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdManager;
import app.config.AdConfig;

public class ContentPageLoadListener implements KsContentPage.OnPageLoadListener {


    public final AdAdapter.ContentPageCallback callback;
    public final boolean addSubEnable;
    public final Activity activity;
    public final KsContentPage contentPage;
    public final List pageViews;
    public final List loadedItems;
    public final AdConfig.AdSlot2 slot;

    public ContentPageLoadListener(AdSdkAdapter adapter, boolean addSubEnable, KsContentPage contentPage, Activity activity, List pageViews, List loadedItems, AdConfig.AdSlot2 slot, AdAdapter.ContentPageCallback callback) {
        this.addSubEnable = addSubEnable;
        this.contentPage = contentPage;
        this.activity = activity;
        this.pageViews = pageViews;
        this.loadedItems = loadedItems;
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public void onLoadError(KsContentPage contentPage) {
        callback.onPageLoadError();
    }

    @Override
    public void onLoadFinish(KsContentPage contentPage, int i) {
        callback.onPageLoaded();
    }

    @Override
    public void onLoadStart(KsContentPage contentPage, int i) {
        // addSubEnable is false when the slot has no slot id, so no placeholders are added and no
        // feed ads are requested.
        if(!addSubEnable) return ;

        int subCount = this.contentPage.getSubCountInPage();
        if(subCount > 0) {
            List<KsContentPage.SubShowItem> pageCounts = new ArrayList<>(subCount);
            for(int j = 0; j < subCount;  j++) {
                RelativeLayout pageView = new RelativeLayout(activity);
                View.inflate(activity, R.layout.d2_view_loading, pageView);
                // The index is read before the add, so it is the layout's position in pageViews:
                // with 3 existing layouts, the new one gets index 3.
                int index = this.pageViews.size();
                this.pageViews.add(pageView);
                pageCounts.add(new ContentPageItem(this, pageView, index));
            }
            this.contentPage.addSubItem(pageCounts);
        }
        // Load one feed ad for every placeholder view that has none yet
        int c = this.pageViews.size() - this.loadedItems.size();
        // Example: 4 placeholders with 1 ad already placed gives a request for 3 ads.
        if(c > 0) {
            AdManager.getInstance().loadFeedAds(activity, slot.getSlotId(), c, new DrawAdListener(this));
        }

    }
}
