/*
 * Forwards every refresh result, whatever hasNewData is, to NewsCore.notifyRefresh for the stored
 * core.
 */
package callbacks;

import core.events.Callbacks;
import news.core.NewsCore;

public class RefreshCallback implements Callbacks.RefreshListener {

	public final NewsCore newsRef;

	public RefreshCallback(NewsCore newsRef) {
		this.newsRef = newsRef;
	}

	@Override
	public void onRefreshResult(boolean hasNewData) {
		NewsCore.notifyRefresh(newsRef);
	}

}
