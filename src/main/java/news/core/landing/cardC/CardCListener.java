/*
 * Listener type for card C, adding no methods to CardListenerBase.
 */
package news.core.landing.cardC;

import core.web.CardListenerBase;

public interface CardCListener extends CardListenerBase {
}
