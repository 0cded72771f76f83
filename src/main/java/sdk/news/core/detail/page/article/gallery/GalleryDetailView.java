package sdk.news.core.detail.page.article.gallery;

import core.web.CardListenerBase;

/**
 * The gallery detail page as its presenter sees it.
 */
public interface GalleryDetailView extends CardListenerBase {
}
