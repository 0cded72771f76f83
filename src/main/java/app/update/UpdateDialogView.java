/*
 * Update dialog calls the presenter makes. setProgress receives the 0–100 percentage that the
 * presenter computes, and runOnUiThread lets the download callbacks reach the UI.
 */
package app.update;

import android.app.Activity;

import app.base.presenter.BaseView;

/**
 * 应用更新
 */
public interface UpdateDialogView extends BaseView {

    Activity getActivity();

    void setTitle(String title);

    void setDesc(String desc);

    void setForceUpdate(boolean forceUpdate);

    void setProgress(int progress);

    void showToast(int textId);

    void dismissDialog();

    void runOnUiThread(Runnable runnable);
}
