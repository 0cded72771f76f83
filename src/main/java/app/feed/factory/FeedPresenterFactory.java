/*
 * Builds a row presenter by reflection from the feed's type, calling its public constructor that
 * takes a BaseFeedBean. Any exception, including a missing constructor or a null type, is printed
 * and yields null.
 */
package app.feed.factory;

import app.feed.presenter.FeedPresenter;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

/**
 * feed的factory
 */
public class FeedPresenterFactory {

    public static FeedPresenter createPresenter(BaseFeedBean feed) {
        FeedPresenter feedPresenter = null;
        try {
            feedPresenter = (FeedPresenter) feed.geteType().getViewClass()
                    .getConstructor(BaseFeedBean.class).newInstance(feed);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return feedPresenter;

    }
}
