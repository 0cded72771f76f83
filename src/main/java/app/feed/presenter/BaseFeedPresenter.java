/*
 * Default row presenter that holds its bean and keeps a two-way link with one FeedView. The
 * lifecycle and interaction hooks are empty, so subclasses override only the ones they need.
 */
package app.feed.presenter;

import android.view.View;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

/**
 * Feed Presenter
 */

public abstract class BaseFeedPresenter implements FeedPresenter {


    public final String tag;
    public BaseFeedBean feedBean;
    public FeedView view;

    public BaseFeedPresenter(BaseFeedBean feedBean) {
        // The tag is the runtime subclass's simple name, not this base class's.
        tag = getClass().getSimpleName();
        this.feedBean = feedBean;
    }

    @Override
    public void onCreate() {
    }//无需implements

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }


    @Override
    public void onDetach() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void activate() {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void setSelected(boolean hasFocus) {

    }

    /**
     * The field is cleared before the old view is released, and the new view is told about this
     * presenter only when it points elsewhere. Because of these checks, a setPresenter that calls
     * back into attachView stops instead of looping.
     */
    @Override
    public void attachView(FeedView view) {
        FeedView oldView = this.view;
        this.view = null;

        if (oldView != null && oldView.getPresenter() != null) {
            oldView.setPresenter(null);
        }

        this.view = view;
        if (view != null && view.getPresenter() != this) {
            view.setPresenter(this);
        }
    }

    @Override
    public FeedView getView() {
        return view;
    }

    @Override
    public BaseFeedBean getFeedBean() {
        return feedBean;
    }
}
