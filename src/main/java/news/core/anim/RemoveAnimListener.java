/*
 * Listens to one holder's remove animation. It reports the start; on end it detaches itself,
 * restores full alpha, reports the finish, removes the holder from the running removals and asks
 * the animator to check whether everything has finished.
 */
package news.core.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class RemoveAnimListener  extends AnimatorListenerAdapter {
	public final com.mob.newssdk.adapter.NewsItemAnimator adapter;
	public final RecyclerView.ViewHolder holder;
	public final ViewPropertyAnimator animator;
	public final View view;
	public RemoveAnimListener(com.mob.newssdk.adapter.NewsItemAnimator adapter, RecyclerView.ViewHolder holder,
	                          ViewPropertyAnimator animator, View view) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		this.animator = animator;
		this.view = view;
	}
	@Override
	public void onAnimationStart(Animator animator) {
		adapter.dispatchRemoveStarting(holder);
	}
	@Override
	public void onAnimationEnd(Animator animator) {
		this.animator.setListener(null);
		// Alpha is reset here because the view may be rebound and shown again after removal.
		view.setAlpha(1);
		adapter.dispatchRemoveFinished(holder);
		adapter.removeAnimations.remove(holder);
		adapter.dispatchFinishedWhenDone();
	}
}
