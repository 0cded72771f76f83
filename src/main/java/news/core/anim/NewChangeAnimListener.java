/*
 * The counterpart of ChangeAnimListener for the incoming (new) holder of a change, reporting with
 * the old-item flag set to false. On end it resets alpha and translation, reports the finish,
 * removes the new holder from the running changes and lets the animator signal completion once its
 * last animation ends.
 */
package news.core.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class NewChangeAnimListener extends AnimatorListenerAdapter {
	public final com.mob.newssdk.adapter.NewsItemAnimator adapter;
	public final com.mob.newssdk.adapter.NewsItemAnimator.ChangeInfo change;
	public final ViewPropertyAnimator animator;
	public final View view;
	public NewChangeAnimListener(com.mob.newssdk.adapter.NewsItemAnimator adapter, com.mob.newssdk.adapter.NewsItemAnimator.ChangeInfo change,
	                             ViewPropertyAnimator animator, View view) {
		super();
		this.adapter = adapter;
		this.change = change;
		this.animator = animator;
		this.view = view;
	}
	@Override
	public void onAnimationStart(Animator animator) {
		adapter.dispatchChangeStarting(change.newHolder, false);
	}
	@Override
	public void onAnimationEnd(Animator animator) {
		// The listener is detached before the bookkeeping so that a reused animator does not call
		// back here.
		this.animator.setListener(null);
		view.setAlpha(1);
		view.setTranslationX(0);
		view.setTranslationY(0);
		adapter.dispatchChangeFinished(change.newHolder, false);
		adapter.changeAnimations.remove(change.newHolder);
		adapter.dispatchFinishedWhenDone();
	}
}
