/*
 * Listens to one holder's move animation, which slides the view from an offset back to its
 * laid-out position. It reports the start; on end it detaches itself, reports the finish, removes
 * the holder from the running moves and asks the animator to check whether everything has
 * finished.
 */
package news.core.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class MoveAnimListener extends AnimatorListenerAdapter {
	public final com.mob.newssdk.adapter.NewsItemAnimator adapter;
	public final RecyclerView.ViewHolder holder;
	public final int deltaX;
	public final View view;
	public final int deltaY;
	public final ViewPropertyAnimator animator;
	public MoveAnimListener(com.mob.newssdk.adapter.NewsItemAnimator adapter, RecyclerView.ViewHolder holder,
	                        int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		this.deltaX = deltaX;
		this.view = view;
		this.deltaY = deltaY;
		this.animator = animator;
	}
	@Override
	public void onAnimationStart(Animator animator) {
		adapter.dispatchMoveStarting(holder);
	}
	@Override
	public void onAnimationCancel(Animator animator) {
		// Only axes that were actually offset are reset on cancel; for example, a purely vertical
		// move with deltaX 0 leaves translationX untouched.
		if (deltaX != 0) {
			view.setTranslationX(0);
		}
		if (deltaY != 0) {
			view.setTranslationY(0);
		}
	}
	@Override
	public void onAnimationEnd(Animator animator) {
		this.animator.setListener(null);
		adapter.dispatchMoveFinished(holder);
		adapter.moveAnimations.remove(holder);
		adapter.dispatchFinishedWhenDone();
	}
}
