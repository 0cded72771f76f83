/*
 * Ties list scrolling to ScrollStateManager: it is paused when the user starts dragging and
 * resumed when scrolling comes to rest.
 */
package feed;

import androidx.recyclerview.widget.RecyclerView;

import core.scroll.ScrollStateManager;
import news.fragment.NewsFragment;

public class ScrollListener extends RecyclerView.OnScrollListener {

    public ScrollListener(NewsFragment newsFragment) {}

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The settling state does nothing, so a fling keeps the paused state until the list goes
        // idle.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                ScrollStateManager.getInstance().pause();
            }
        } else {
            ScrollStateManager.getInstance().resume();
        }
    }
}
