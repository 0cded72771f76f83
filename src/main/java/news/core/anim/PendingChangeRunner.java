/*
 * Starts one queued batch of change animations by calling animateChangeImpl for each ChangeInfo,
 * then clears the batch and removes it from changesList.
 */
package news.core.anim;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingChangeRunner implements Runnable {
	public final com.mob.newssdk.adapter.NewsItemAnimator adapter;
	/**
	 * This list must contain only ChangeInfo objects, because run casts each entry.
	 */
	public final ArrayList changes;
	public PendingChangeRunner(com.mob.newssdk.adapter.NewsItemAnimator adapter, ArrayList changes) {
		this.adapter = adapter;
		this.changes = changes;
	}
	public void run() {
		Iterator it = changes.iterator();
		while (it.hasNext()) {
			com.mob.newssdk.adapter.NewsItemAnimator.ChangeInfo changeInfo = (com.mob.newssdk.adapter.NewsItemAnimator.ChangeInfo)it.next();
			adapter.animateChangeImpl(changeInfo);
		}
		changes.clear();
		adapter.changesList.remove(changes);
	}
}
