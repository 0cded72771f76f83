/*
 * Listener type for card A, adding no methods to CardListenerBase.
 */
package news.core.landing.cardA;

import core.web.CardListenerBase;

public interface CardAListener extends CardListenerBase {
}
