package core.web;

import app.presenter.BasePresenter;

/**
 * Presenter of a news web page.
 */
public class WebPresenter<V extends CardListenerBase> extends BasePresenter<V> {

    public WebPresenter(V view) {
        super(view);
    }
}
