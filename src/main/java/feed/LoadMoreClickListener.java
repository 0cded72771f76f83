/*
 * Click handler that retries loading. It puts the adapter into its loading state, blocks further
 * load-more, and starts a silent refresh.
 */
package feed;

import android.view.View;

import news.fragment.NewsFragment;

public class LoadMoreClickListener implements View.OnClickListener {
    public final NewsFragment presenter;

    public LoadMoreClickListener(NewsFragment caster) {
        this.presenter = caster;
    }

    @Override
    public void onClick(View v) {
        presenter.adapter.setLoadingView(presenter.getLoadingView());
        presenter.setLoadMoreEnable(false);
        // Removing the item animator stops row animations while the list is rebuilt.
        NewsFragment.getRecyclerView(presenter).setItemAnimator(null);
        NewsFragment.getPresenter(presenter).refreshSilently();
    }
}
