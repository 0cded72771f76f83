package news.core.landing.cardC;

import base.mvp.CardListenerBase;

/**
 * Adds nothing to CardListenerBase, and only names card C's listener type.
 */
public interface CardCListener extends CardListenerBase {
}
