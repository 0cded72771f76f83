/*
 * View operations that the download presenter and callback call: activity, UI-thread posting,
 * progress, toast and dismissal.
 */
package app.update.ui;

import android.app.Activity;

import app.base.presenter.BaseView;

public interface DownloadView extends BaseView {
  Activity getActivity();

  void runOnUiThread(Runnable runnable);

  void dismissDialog();

  void setProgress(int progress);

  void showToast(int strId);
}
