package sdk.news.core.detail.page.article.gallery;

import core.web.WebPresenter;

/**
 * Presenter of the gallery detail page.
 */
public class GalleryPresenter extends WebPresenter<GalleryDetailView> {

    public GalleryPresenter(GalleryDetailView view) {
        super(view);
    }
}
