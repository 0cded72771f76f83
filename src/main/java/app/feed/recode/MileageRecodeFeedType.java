/*
 * Defines the single feed type at index 0, tying the mileage record layout to its view holder and
 * presenter classes.
 */
package app.feed.recode;

import app.feed.FeedType;
import app.feed.presenter.FeedPresenter;
import app.feed.presenter.FeedView;
import app.feed.recode.item.MileageRecodePresenter;

import com.lordara.mileage.feed.mileage_recode.MileageRecodeFeedViewHolder;
import com.zanlilife.say.R;

public class MileageRecodeFeedType extends FeedType {
    public static final MileageRecodeFeedType RECODE_TYPE = new MileageRecodeFeedType(0,
            R.layout.view_feed_mileage_recode,
            MileageRecodeFeedViewHolder.class,
            MileageRecodePresenter.class);

    public MileageRecodeFeedType(int index, int layoutId, Class<? extends FeedView> viewClass, Class<? extends FeedPresenter> presenterClass) {
        super(index, layoutId, viewClass, presenterClass);
    }

    static {
        // RECODE_TYPE is declared above this block, so it is already built here; placing the block
        // first would store null.
        allTypes = new FeedType[]{
                RECODE_TYPE,
        };
    }
}
