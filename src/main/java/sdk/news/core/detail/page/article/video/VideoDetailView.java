package sdk.news.core.detail.page.article.video;

import core.web.CardListenerBase;

/**
 * The video detail page as its presenter sees it.
 */
public interface VideoDetailView extends CardListenerBase {
    /** The page's views apart from the video, hidden while the video plays full screen. */
    android.view.View getRootView();

    /** Where the video goes when it plays full screen. */
    android.view.ViewGroup getFullScreenContainer();
}
