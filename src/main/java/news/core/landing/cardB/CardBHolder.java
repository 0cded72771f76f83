/*
 * Presenter for card type B that adds nothing to WebPresenter beyond binding it to CardBListener.
 */
package news.core.landing.cardB;

import core.web.WebPresenter;

public class CardBHolder extends WebPresenter<CardBListener> {
	public CardBHolder(CardBListener listener) {
		super(listener);
	}
}
