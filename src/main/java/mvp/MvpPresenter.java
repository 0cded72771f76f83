package mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base presenter: holds the attached view between attachView and detachView.
 */
public abstract class MvpPresenter<V extends MvpView> implements Presenter<V> {

    public V view;

    @Override
    public void init() {
    }

    @Override
    public void attachView(@NonNull V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void destroy() {
    }

    /**
     * The attached view, or null after detachView.
     */
    @Nullable
    public V getView() {
        return view;
    }

    @Nullable
    public V getAttachedView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
