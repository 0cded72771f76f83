package app.presenter;

import news.ui.BaseActivity;

/**
 * Presenter of a news SDK page. Creating it attaches it to its view when the view is a
 * BaseActivity, which is how the pages' initPresenter() wires it.
 */
public class BasePresenter<V> {

    public final V view;

    @SuppressWarnings("unchecked")
    public BasePresenter(V view) {
        this.view = view;
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).presenter = this;
        }
    }

    public V getView() {
        return view;
    }

    public void onDestroy() {
    }
}
