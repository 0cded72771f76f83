package core.share;

import android.view.animation.Animation;

import news.share.BottomDialogFragment;

/**
 * When the slide-out animation ends, the dialog really closes.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final BottomDialogFragment fragment;
    public final BottomDialogFragment.SlideDialog dialog;

    public AnimationEndListener(BottomDialogFragment fragment, BottomDialogFragment.SlideDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismissDirectly();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
