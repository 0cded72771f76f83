/*
 * Shows a non-cancellable update dialog with an UpdateBean's details and download progress, backed
 * by an UpdatePresenter. show adds at most one instance under the tag "updateDialog". onAttach
 * restores the bean from the arguments, and createPresenter hands it to the presenter.
 * onViewCreated binds the views, wires the buttons and then asks the presenter to fill in the
 * text. setForceUpdate shows the tip panel and setProgress shows the progress panel. OK requests
 * storage permission with an UpdateStorageListener bound to this dialog, and Cancel calls
 * presenter.dismissUpdate.
 */
package com.lordara.mileage.ui.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.base.permission.PermissionUtils;
import app.core.base.util.ToastUtils;
import app.update.UpdateDialogView;
import app.update.UpdatePresenter;
import app.update.UpdateStorageListener;

import com.lordara.commonlibrary.base.BaseMvpFragmentDialog;
import com.lordara.mileage.bean.UpdateBean;
import com.zanlilife.say.R;

public class UpdateDialogFragment extends BaseMvpFragmentDialog<UpdateDialogView, UpdatePresenter>
        implements UpdateDialogView {

    public TextView mTitleTextView;
    public TextView mDescTextView;
    public View mOkView;
    public View mCancelView;
    public ProgressBar mProgressBar;
    public View mTipView;
    public View mDownloadView;
    public UpdateBean mUpdateBean;

    /**
     * The bean goes into the arguments under "bean", so it is kept when the framework recreates
     * the fragment, and onAttach reads it back.
     */
    public static UpdateDialogFragment newInstance(UpdateBean updateBean) {
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", updateBean);

        updateDialogFragment.setArguments(bundle);

        return updateDialogFragment;
    }

    public static void show(FragmentManager fragmentManager, UpdateBean updateBean) {
        // Reuses a fragment already registered under the tag, so repeated calls do not stack
        // dialogs; in that case the updateBean passed in is ignored.
        UpdateDialogFragment fragment = (UpdateDialogFragment) fragmentManager.findFragmentByTag("updateDialog");

        if (fragment == null) {
            fragment = UpdateDialogFragment.newInstance(updateBean);
        }

        // An existing but not yet added fragment is added again, and one already added is left
        // alone.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, "updateDialog");
            // commitAllowingStateLoss lets this run after the host has saved its state, at the
            // cost that the add can be lost if that state is later restored.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void setDesc(String desc) {
        mDescTextView.setText(desc);
    }

    @Override
    public void setForceUpdate(boolean isForceUpdate) {
        // Puts the dialog in its prompt state, with the tip shown and progress hidden. A forced
        // update also hides Cancel, so OK is the only button left.
        mTipView.setVisibility(View.VISIBLE);
        mDownloadView.setVisibility(View.GONE);
        mCancelView.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // Drops the runnable silently when the fragment is not attached, because getActivity()
        // would then return null.
        if (isAdded()) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void setProgress(int progress) {
        // Switches to the download panel on every call and passes progress straight to the
        // ProgressBar.
        mTipView.setVisibility(View.GONE);
        mDownloadView.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(progress);
    }

    @Override
    public void dismissDialog() {
        // The allow-state-loss variant still dismisses when the host has already saved its state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Without arguments mUpdateBean stays null, and createPresenter then hands null to
            // UpdatePresenter.
            mUpdateBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CumstomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleTextView = view.findViewById(R.id.title);
        mDescTextView = view.findViewById(R.id.desc);
        mOkView = view.findViewById(R.id.ok);
        mCancelView = view.findViewById(R.id.cancel);
        mProgressBar = view.findViewById(R.id.progress);
        mTipView = view.findViewById(R.id.tip);
        mDownloadView = view.findViewById(R.id.download);

        // The permission request is posted through runOnUiThread, so it is dropped if the fragment
        // has been detached by then. Any exception it throws is only printed.
        mOkView.setOnClickListener(v ->
                this.asMvpView().runOnUiThread(() -> {
                    try {
                        PermissionUtils.requestStoragePermission(UpdateDialogFragment.this,
                                new UpdateStorageListener(UpdateDialogFragment.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
        mCancelView.setOnClickListener(v ->
                this.presenter.dismissUpdate());
        // Called after every view field is assigned, because setTitle, setDesc and the panel
        // switches dereference those fields.
        presenter.showUpdateInfo();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDialog(getDialog());
        Context context = getContext();
        int width = context.getResources().getDisplayMetrics().widthPixels;

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width is the screen width minus dialog_margin on each side. For example, a 1080 px
        // screen with a 48 px margin gives 1080 − 2 × 48 = 984 px.
        attributes.width = (int) (width -
                2 * context.getResources().getDimension(R.dimen.dialog_margin));
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    private void initDialog(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Returning true for BACK consumes the key. Together with setCancelable(false), the dialog
        // can then close only through its buttons or dismissDialog.
        dialog.setOnKeyListener((dialog1, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK);
    }

    @Override
    @NonNull
    public UpdatePresenter createPresenter() {
        return new UpdatePresenter(mUpdateBean);
    }
}
