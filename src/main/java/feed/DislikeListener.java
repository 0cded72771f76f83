/*
 * Runs when the adapter reports a dislike and shows the dislike feedback tip through the
 * fragment's tip helper, if it has one.
 */
package feed;

import com.mob.newssdk.R;
import com.mob.newssdk.adapter.NewsAdapter;

import news.fragment.NewsFragment;

public class DislikeListener implements NewsAdapter.OnDislikeListener {
    public final NewsFragment presenter;

    public DislikeListener(NewsFragment caster) {
        this.presenter = caster;
    }

    @Override
    public void onDislike() {
        // The helper is looked up again on the next line, so it must not change between the two
        // calls.
        if (NewsFragment.getTipHelper(presenter) != null) {
            NewsFragment.getTipHelper(presenter).show(R.string.news_feedback_dislike_tip_leshi);
        }
    }
}
