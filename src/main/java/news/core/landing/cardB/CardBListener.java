/*
 * Listener type for card B, adding no methods to CardListenerBase.
 */
package news.core.landing.cardB;

import core.web.CardListenerBase;

public interface CardBListener extends CardListenerBase {
}
