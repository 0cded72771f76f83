package sdk.news.core.detail.page.article.video;

import core.web.WebPresenter;

/**
 * Presenter of the video detail page.
 */
public class VideoPresenter extends WebPresenter<VideoDetailView> {

    public VideoPresenter(VideoDetailView view) {
        super(view);
    }
}
