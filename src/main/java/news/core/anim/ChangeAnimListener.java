/*
 * Listens to the outgoing (old) holder's part of a change animation and reports with the old-item
 * flag set to true. On end it restores alpha and translation so the recycled view is reset. It
 * then reports the finish, removes the old holder from the running change set and asks the
 * animator to dispatch its final callback if nothing remains.
 */
package news.core.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ChangeAnimListener extends AnimatorListenerAdapter {
	public final com.mob.newssdk.adapter.NewsItemAnimator adapter;
	public final com.mob.newssdk.adapter.NewsItemAnimator.ChangeInfo change;
	public final ViewPropertyAnimator animator;
	public final View view;
	public ChangeAnimListener(com.mob.newssdk.adapter.NewsItemAnimator adapter, com.mob.newssdk.adapter.NewsItemAnimator.ChangeInfo change,
	                          ViewPropertyAnimator animator, View view) {
		super();
		this.adapter = adapter;
		this.change = change;
		this.animator = animator;
		this.view = view;
	}
	@Override
	public void onAnimationStart(Animator animator) {
		adapter.dispatchChangeStarting(change.oldHolder, true);
	}
	@Override
	public void onAnimationEnd(Animator animator) {
		// The listener is detached first so that reuse of this view's animator cannot fire these
		// callbacks again.
		this.animator.setListener(null);
		view.setAlpha(1);
		view.setTranslationX(0);
		view.setTranslationY(0);
		adapter.dispatchChangeFinished(change.oldHolder, true);
		adapter.changeAnimations.remove(change.oldHolder);
		adapter.dispatchFinishedWhenDone();
	}
}
