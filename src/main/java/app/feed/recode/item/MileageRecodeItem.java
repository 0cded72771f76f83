/*
 * Presenter type that mileage record views are bound to.
 */
package app.feed.recode.item;

import app.feed.presenter.FeedPresenter;

public interface MileageRecodeItem extends FeedPresenter {

}
