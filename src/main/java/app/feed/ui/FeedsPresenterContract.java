package app.feed.ui;

import app.channels.base.ActivatablePresenter;

/**
 * Feeds Presenter Contract
 */
public interface FeedsPresenterContract extends ActivatablePresenter<FeedsView> {

}
