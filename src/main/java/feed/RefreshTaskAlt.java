/*
 * Runnable that, when run, calls the fragment's refreshHelper.refresh with the stored type and
 * false.
 */
package feed;

import news.fragment.NewsFragment;

public class RefreshTaskAlt implements Runnable {

	public final NewsFragment fragment;
	public final String defaultRefreshType;

	public RefreshTaskAlt(NewsFragment fragment, String type) {
		this.fragment = fragment;
		this.defaultRefreshType = type;
	}

	@Override
	public void run() {
		fragment.refreshHelper.refresh(defaultRefreshType, false);
	}
}
