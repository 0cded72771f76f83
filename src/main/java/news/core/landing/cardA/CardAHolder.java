/*
 * Presenter for card type A that adds nothing to WebPresenter beyond binding it to CardAListener.
 */
package news.core.landing.cardA;

import core.web.WebPresenter;

public class CardAHolder extends WebPresenter<CardAListener> {
	public CardAHolder(CardAListener listener) {
		super(listener);
	}
}
