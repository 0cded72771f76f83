/*
 * Forwards clicks on a row view to the presenter the holder has at click time, so a rebound holder
 * needs no new listener.
 */
package app.feed.presenter;

import android.view.View;

import com.lordara.baselibrary.feed.ui.feed.base.BaseFeedViewHolder;

/***
 * View OnClickListener
 */
public class FeedClickListener implements View.OnClickListener {

    public final BaseFeedViewHolder holder;

    public FeedClickListener(BaseFeedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mPresenter.onClick(v);
    }
}
