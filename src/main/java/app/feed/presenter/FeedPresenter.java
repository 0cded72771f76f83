/*
 * Contract for one feed row's presenter: lifecycle and visibility hooks, click handling, and the
 * bean and FeedView it is bound to through attachView.
 */
package app.feed.presenter;

import android.view.View;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

/**
 * Feed presenter
 */
public interface FeedPresenter {

    void onCreate();

    void onDestroy();

    void onPause();

    void onDetach();

    void onClick(View v);

    void activate();

    void deactivate();

    void setSelected(boolean hasFocus);

    void attachView(FeedView view);

    FeedView getView();

    BaseFeedBean getFeedBean();

}
