package mvp;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

/**
 * All calls are annotated for the UI thread only.
 */
public interface Presenter<V extends MvpView> {
    @UiThread
    void init();

    @UiThread
    void attachView(@NonNull V view);

    @UiThread
    void detachView();

    @UiThread
    void destroy();
}
