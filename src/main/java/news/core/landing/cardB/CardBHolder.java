package news.core.landing.cardB;

import base.mvp.WebPresenter;

/**
 * Binds WebPresenter to card B's listener type and adds no behaviour.
 */
public class CardBHolder extends WebPresenter<CardBListener> {
	public CardBHolder(CardBListener listener) {
		super(listener);
	}
}
