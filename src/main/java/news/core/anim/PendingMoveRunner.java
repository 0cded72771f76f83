/*
 * Starts one queued batch of moves. It unpacks each MoveInfo's holder and from/to coordinates into
 * animateMoveImpl, then clears the batch and drops it from movesList.
 */
package news.core.anim;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingMoveRunner implements Runnable {
	public final com.mob.newssdk.adapter.NewsItemAnimator adapter;
	/**
	 * Entries must be MoveInfo objects, since run casts each one.
	 */
	public final ArrayList moves;
	public PendingMoveRunner(com.mob.newssdk.adapter.NewsItemAnimator adapter, ArrayList moves) {
		this.adapter = adapter;
		this.moves = moves;
	}
	public void run() {
		Iterator it = moves.iterator();
		while (it.hasNext()) {
			com.mob.newssdk.adapter.NewsItemAnimator.MoveInfo moveInfo = (com.mob.newssdk.adapter.NewsItemAnimator.MoveInfo)it.next();
			adapter.animateMoveImpl(moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
		}
		moves.clear();
		adapter.movesList.remove(moves);
	}
}
