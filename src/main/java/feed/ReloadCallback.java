/*
 * Adapter reload handler that delegates to NewsFragment.reload for the held fragment.
 */
package feed;

import news.fragment.NewsFragment;
import com.mob.newssdk.adapter.NewsAdapter;

public class ReloadCallback implements NewsAdapter.OnReloadListener {
    public final NewsFragment presenter;

    public ReloadCallback(NewsFragment caster) {
        this.presenter = caster;
    }

    @Override
    public void onReload() {
        NewsFragment.reload(presenter);
    }
}
