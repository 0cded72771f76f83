package feed;

import news.fragment.NewsFragment;
import news.list.NewsRecyclerAdapter;

public class ReloadCallback implements NewsRecyclerAdapter.OnReloadListener {
    public final NewsFragment presenter;

    public ReloadCallback(NewsFragment caster) {
        this.presenter = caster;
    }

    @Override
    public void onReload() {
        // Passes the adapter's reload request on to the fragment.
        NewsFragment.reload(presenter);
    }
}
