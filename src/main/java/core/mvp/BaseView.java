package core.mvp;

import android.app.Activity;

/**
 * A news screen that a presenter drives.
 */
public interface BaseView {
    /** The activity that loads run from; null once the view is gone. */
    Activity getActivity();

    void onShowEmpty();

    void onHideLoading();

    void onShowError();
}
