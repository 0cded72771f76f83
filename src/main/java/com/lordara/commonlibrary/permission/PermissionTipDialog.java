/*
 * Shows a cancelable tip dialog whose message comes from a string resource, with cancel and
 * confirm buttons whose handling callers can replace. The static show method creates at most one
 * instance under a fixed tag. It passes the resource id through the arguments into mTipResId in
 * onAttach, and onCreateDialog then puts that id on the tip text. Without a custom listener,
 * cancel just dismisses, and confirm calls presenter.confirm() before dismissing.
 */
package com.lordara.commonlibrary.permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import b.app.common.permission.PermissionTipPresenter;
import b.app.common.permission.PermissionTipView;

import com.lordara.commonlibrary.R;
import com.lordara.commonlibrary.base.BaseMvpFragmentDialog;

public class PermissionTipDialog extends BaseMvpFragmentDialog<PermissionTipView, PermissionTipPresenter>
        implements PermissionTipView {

    public int mTipResId;
    public TextView mTvTitle;
    public View mTvCancel;
    public View mTvSure;

    /**
     * Held only in fields, not in the arguments bundle, so a dialog recreated by the framework has
     * no listeners and uses the default button handling.
     */
    public OnSureClickListener mOnSureClickListener;
    public OnCancelClickListener mOnCancelClickListener;

    public interface OnSureClickListener {
        void onSureClick(DialogFragment dialog);
    }

    public interface OnCancelClickListener {
        void onCancelClick(DialogFragment dialog);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
    }

    public static PermissionTipDialog newInstance(@StringRes int tipResId) {
        PermissionTipDialog dialog = new PermissionTipDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("tipResId", tipResId);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static void show(FragmentManager fragmentManager,
                            @StringRes int tipResId, OnSureClickListener onSureClickListener,
                            OnCancelClickListener onCancelClickListener) {
        PermissionTipDialog permissionTipDialog = (PermissionTipDialog) fragmentManager
                .findFragmentByTag("permissionTip");

        // The listeners and tip are applied only to a newly created dialog; when one with this tag
        // already exists, the passed values are ignored.
        if (permissionTipDialog == null) {
            permissionTipDialog = newInstance(tipResId);
            permissionTipDialog.setOnSureClickListener(onSureClickListener);
            permissionTipDialog.setOnCancelClickListener(onCancelClickListener);
        }

        if (permissionTipDialog.isAdded()) {
            return;
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(permissionTipDialog, "permissionTip");
        ft.commitAllowingStateLoss();
    }

    public static void show(FragmentManager fragmentManager,
                            @StringRes int tipResId) {
        // Passing null listeners selects the default button handling in onCreateDialog.
        show(fragmentManager, tipResId, null, null);
    }

    @NonNull
    @Override
    public PermissionTipPresenter createPresenter() {
        return new PermissionTipPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTipResId = bundle.getInt("tipResId");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getContext(), R.style.CumstomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_permission_tip, null);
        mDialog.setContentView(view);
        mTvTitle = view.findViewById(R.id.tv_tip);
        mTvTitle.setText(mTipResId);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSure = view.findViewById(R.id.tv_sure);


        View rootView = view.findViewById(R.id.layout_root);
        // The root view is sized to the screen width minus dialog_margin on each side. For
        // example, a 1080 px screen with a 48 px margin gives 1080 - 96 = 984, and the cast
        // truncates any fractional part of the float result.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.width = (int) (width - getContext().getResources().getDimension(R.dimen.dialog_margin) * 2);
        rootView.setLayoutParams(lp);

        mTvCancel.setOnClickListener((View v) -> {
            // A custom cancel listener takes over fully: the dialog is not dismissed unless the
            // listener does it.
            if (mOnCancelClickListener != null) {
                mOnCancelClickListener.onCancelClick(this);
            } else {
                dismissAllowingStateLoss();
            }
        });

        mTvSure.setOnClickListener((View v) -> {
            // A custom sure listener replaces both presenter.confirm() and the dismissal.
            if (mOnSureClickListener != null) {
                mOnSureClickListener.onSureClick(this);
            } else {
                presenter.confirm();
                dismissAllowingStateLoss();
            }

        });

        // Back presses and outside touches dismiss the dialog without calling either listener.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    /**
     * Overrides the tip text; mTvTitle is only set once onCreateDialog has run.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
