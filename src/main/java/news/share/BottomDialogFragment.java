/*
 * Shows its content as a full-width panel pinned to the bottom of the window that slides up when
 * its view is created and slides down before the dialog really closes. The isShowing flag is
 * shared by show, dismiss and the lifecycle callbacks so that repeated show or dismiss calls do
 * nothing. Every dismissal of the inner SlideDialog is routed into the exit animation, and an
 * AnimationEndListener receives both the fragment and the dialog once that animation ends.
 */
package news.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.KeyboardUtils;

import core.share.AnimationEndListener;
import core.share.ContentClickListener;
import core.share.OutsideTouchListener;

public class BottomDialogFragment extends DialogFragment {
    /**
     * Set in show before the transaction runs and again in onViewCreated; cleared in dismiss,
     * onDestroyView and onDismiss.
     */
    public boolean isShowing;
    public View contentView;
    public DialogInterface.OnDismissListener dismissListener;

    @Deprecated
    public final int show(FragmentTransaction transaction, String tag) {
        // Always throws, so callers must use the FragmentManager overload, which keeps the
        // isShowing guard.
        throw new UnsupportedOperationException("not support");
    }

    public void show(FragmentManager manager, String tag) {
        if (!this.isShowing) {
            this.isShowing = true;
            // A null or empty tag falls back to the simple class name, so a ShareDialog is tagged
            // "ShareDialog".
            if (TextUtils.isEmpty(tag)) {
                tag = this.getClass().getSimpleName();
            }
            // If a fragment with this tag is already attached, nothing is added.
            if (manager.findFragmentByTag(tag) == null) {
                try {
                    super.show(manager, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                    // super.show throws when the state is already saved; adding the fragment with
                    // commitAllowingStateLoss still shows it in that case.
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.add(this, tag);
                    ft.commitAllowingStateLoss();
                }
            }

        }
    }

    public void dismiss() {
        if (this.isShowing) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                KeyboardUtils.hideKeyboard(dialog.getCurrentFocus());
                this.isShowing = false;
                // Calls the superclass method directly, because this class's
                // dismissAllowingStateLoss comes back to dismiss and would otherwise loop.
                super.dismissAllowingStateLoss();
            }
        }
    }

    public void dismissAllowingStateLoss() {
        // Makes both dismissal paths share the isShowing guard and the keyboard hiding.
        this.dismiss();
    }

    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomDialogFragment.SlideDialog(this.getActivity(), this.getTheme());
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
        // super.onActivityCreated sets the dialog's content.
        this.getDialog().requestWindowFeature(1);
        super.onActivityCreated(savedInstanceState);
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height following
            // the content.
            window.setLayout(-1, -2);
            // A transparent background, so only the content view is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setOnTouchListener(new OutsideTouchListener(this));
            if (this.isDimmingDisabled()) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.0F;
                window.setAttributes(lp);
            }

        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.isShowing = false;
    }

    /**
     * Subclasses override this to return true and remove the dim behind the panel.
     */
    public boolean isDimmingDisabled() {
        return false;
    }

    /**
     * Subclasses must call this, because SlideDialog.dismiss animates the contentView stored here.
     */
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.contentView = view;
        this.contentView.setOnClickListener(new ContentClickListener(this));
        this.isShowing = true;
        this.animateEnter(view);
    }

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        this.isShowing = false;
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialog);
        }

    }

    // Slides the content up from below its own height.
    private void animateEnter(View view) {
        // Type 1 is RELATIVE_TO_SELF, so Y moves from 1.0 to 0.0 view heights: a 400 px view
        // starts 400 px lower and rises into place over 300 ms.
        Animation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
        animation.setDuration(300L);
        // Fill-after keeps the view where the animation ends instead of snapping back.
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.clearAnimation();
        view.startAnimation(animation);
    }

    // Slides the content down; the listener finishes the dismissal.
    private void animateDismiss(BottomDialogFragment.SlideDialog dialog, View view) {
        // The reverse movement, from 0 to one full view height down.
        Animation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, 1.0F);
        animation.setDuration(300L);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.clearAnimation();
        view.startAnimation(animation);
        animation.setAnimationListener(new AnimationEndListener(this, dialog));
    }

    public class SlideDialog extends Dialog {
        public SlideDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        /**
         * Closes the dialog without any animation.
         */
        public void dismissDirectly() {
            super.dismiss();
        }

        /**
         * Back presses and cancels also reach this method, so every close first plays the exit
         * animation.
         */
        public void dismiss() {
            BottomDialogFragment.this.animateDismiss(this, BottomDialogFragment.this.contentView);
        }
    }
}
