/*
 * Stores the constructor's view, cast to V, in a field; the extra data arguments are ignored.
 */
package app.channels.base;

import app.base.presenter.BaseView;

public abstract class BasePresenter<V extends BaseView> extends app.base.presenter.BasePresenter<V> {

    public V view;

    public BasePresenter(ChannelFragmentView view, Object...data) {
        this.view = (V) view;
    }
}
