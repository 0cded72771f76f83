/*
 * Plays the move_out animation, loaded with the fragment's context, on a view and marks the view
 * INVISIBLE right away, so it stays hidden once the animation finishes.
 */
package app.feed.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lordara.baselibrary.R;
import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * Move out animation任务
 */
public class MoveOutAnimationTask implements Runnable {

    public final FeedsFragment fragment;
    public final View view;

    public MoveOutAnimationTask(FeedsFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.move_out);
        view.startAnimation(animation);
        view.setVisibility(View.INVISIBLE);
    }
}
