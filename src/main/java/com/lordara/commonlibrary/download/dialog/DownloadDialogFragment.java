/*
 * Shows a modal download-progress dialog for one URL that the user cannot dismiss, and acts as the
 * view for a DownloadPresenter built with that URL. The static show method adds at most one
 * instance under a fixed tag. The URL travels through the fragment arguments into mUrl in
 * onAttach. onCreateDialog wires the layout views, routes the cancel button to the presenter and
 * calls presenter.retry(), after which the presenter drives the dialog through setProgress,
 * showToast, runOnUiThread and dismissDialog.
 */
package com.lordara.commonlibrary.download.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.update.ui.DownloadPresenter;
import app.update.ui.DownloadView;
import app.core.base.util.ToastUtils;

import com.lordara.commonlibrary.R;
import com.lordara.commonlibrary.base.BaseMvpFragmentDialog;

public class DownloadDialogFragment extends BaseMvpFragmentDialog<DownloadView, DownloadPresenter> implements DownloadView {

    public String mUrl;
    public View mCancelView;
    public TextView mTitle;
    public ProgressBar mProgressBar;

    private void initDialog(Dialog dialog) {
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_download);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Returning true for the back key consumes it, so back presses never reach the dialog's
        // default handling, while other keys pass through.
        dialog.setOnKeyListener((dialog1, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK);
    }

    public static DownloadDialogFragment newInstance(String url) {
        DownloadDialogFragment fragment = new DownloadDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void show(FragmentActivity activity, String url) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        DownloadDialogFragment fragment = (DownloadDialogFragment) fragmentManager
                .findFragmentByTag("downloadDialog");

        if (fragment == null) {
            fragment = DownloadDialogFragment.newInstance(url);
        }

        // If a dialog with this tag is already added, the call is ignored, so a different URL
        // passed while one is showing is dropped.
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(fragment, "downloadDialog");
        // Permits committing after the activity has saved its state; the transaction may then be
        // lost on restore instead of throwing.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString("url");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CumstomDialog);
        // Runs first because it sets the content view that the following findViewById calls
        // search.
        initDialog(dialog);
        mCancelView = dialog.findViewById(R.id.cancel);
        mTitle = dialog.findViewById(R.id.title);
        mProgressBar = dialog.findViewById(R.id.progress);
        mCancelView.setOnClickListener((v) -> {
            presenter.cancel();
        });
        // Called each time the dialog is created, including when the framework recreates it.
        presenter.retry();
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // When the fragment is detached the runnable is silently dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public DownloadPresenter createPresenter() {
        // Uses mUrl as it stands when called; it stays null until onAttach has read the arguments.
        return new DownloadPresenter(mUrl);
    }
}
