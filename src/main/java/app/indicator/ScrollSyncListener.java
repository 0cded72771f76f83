/*
 * Keeps an indicator view's horizontal scroll matched to its tab layout. On each scroll change it
 * moves the indicator to the layout's scroll position.
 */
package app.indicator;

import android.view.ViewTreeObserver;

import com.lordara.baselibrary.widget.ShapeIndicatorView;

public class ScrollSyncListener implements ViewTreeObserver.OnScrollChangedListener{
    public final ShapeIndicatorView indicator;

    public ScrollSyncListener(ShapeIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onScrollChanged() {
        int mTabLayoutScrollX = indicator.mTabLayout.getScrollX();
        int scrollX = indicator.getScrollX();
        // Only X is compared, so a change in Y alone does not move the indicator.
        if (mTabLayoutScrollX != scrollX) {
            indicator.scrollTo(indicator.mTabLayout.getScrollX(),indicator.mTabLayout.getScrollY());
        }
    }
}
