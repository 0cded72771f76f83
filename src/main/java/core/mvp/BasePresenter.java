package core.mvp;

/**
 * Presenter of one news view.
 */
public class BasePresenter<V extends BaseView> {

    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void onDestroy() {
    }
}
