/*
 * Listens to one item's add animation in NewsItemAnimator. It reports the start; on end it
 * detaches itself, reports the finish, drops the holder from the animator's running adds and lets
 * the animator check whether all animations are done.
 */
package news.core.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class AddAnimListener extends AnimatorListenerAdapter {
	public final com.mob.newssdk.adapter.NewsItemAnimator adapter;
	public final RecyclerView.ViewHolder holder;
	public final View view;
	public final ViewPropertyAnimator animator;
	public AddAnimListener(com.mob.newssdk.adapter.NewsItemAnimator adapter, RecyclerView.ViewHolder holder,
	                       View view, ViewPropertyAnimator animator) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		this.view = view;
		this.animator = animator;
	}
	@Override
	public void onAnimationStart(Animator animator) {
		adapter.dispatchAddStarting(holder);
	}
	@Override
	public void onAnimationCancel(Animator animator) {
		// A cancelled fade-in is forced to full opacity here, and onAnimationEnd still follows to
		// do the bookkeeping.
		view.setAlpha(1);
	}
	@Override
	public void onAnimationEnd(Animator animator) {
		// Clearing the listener stops a later reuse of the same ViewPropertyAnimator from calling
		// back into this holder.
		this.animator.setListener(null);
		adapter.dispatchAddFinished(holder);
		adapter.addAnimations.remove(holder);
		adapter.dispatchFinishedWhenDone();
	}
}
