/*
 * Presenter for card type C that adds nothing to WebPresenter beyond binding it to CardCListener.
 */
package news.core.landing.cardC;

import core.web.WebPresenter;

public class CardCHolder extends WebPresenter<CardCListener> {
	public CardCHolder(CardCListener listener) {
		super(listener);
	}
}
