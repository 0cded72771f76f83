/*
 * Instantiates a row view by reflection from the FeedType's getPresenterClass, using its View
 * constructor, then links it to the list presenter. Failures are printed, and a failed
 * construction returns null.
 */
package app.feed.factory;

import android.view.View;

import app.feed.FeedType;
import app.feed.presenter.FeedView;
import app.feed.ui.FeedsPresenterContract;

/**
 * Feed Holder Factory
 */

public class FeedViewFactory {

    public static FeedView createView(FeedsPresenterContract presenter, View itemView, FeedType feedType) {

        // 通过反射创建 View
        FeedView viewHolder = null;
        try {
            viewHolder = (FeedView) feedType.getPresenterClass().getConstructor(View.class).newInstance(itemView);
            // If this call throws, the view already created is still returned, without that link.
            viewHolder.setFeedsPresentert(presenter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewHolder;
    }
}
