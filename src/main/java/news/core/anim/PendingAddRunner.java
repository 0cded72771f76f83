/*
 * Starts the queued add animations of one batch. Each holder is passed to animateAddImpl, then the
 * batch is emptied and removed from the animator's additionsList so it is not run again.
 */
package news.core.anim;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingAddRunner implements Runnable{
    public final com.mob.newssdk.adapter.NewsItemAnimator adapter;
    /**
     * This list must hold only RecyclerView.ViewHolder entries, since run casts each one.
     */
    public final ArrayList holders;
    public PendingAddRunner(com.mob.newssdk.adapter.NewsItemAnimator adapter, ArrayList holders) {
        this.adapter = adapter;
        this.holders = holders;
    }
    public void run() {
        Iterator it = holders.iterator();
        while (it.hasNext()) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)it.next();
            adapter.animateAddImpl(holder);
        }
        holders.clear();
        adapter.additionsList.remove(holders);
    }
}
