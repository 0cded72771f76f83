/*
 * Shows and hides one lazily created progress dialog per helper instance.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zanlilife.say.R;

/**
 * 进度对话框工具类
 */
public class ProgressDialogHelper {
    public Dialog progressDialog;

    /**
     * 显示加载对话框
     * @param context 上下文
     */
    public void showProgress(Context context) {
        // The dialog is built once with the first context passed; later calls reuse it and ignore
        // their context. Back press can cancel it, but taps outside cannot.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.ProgressDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
            progressDialog.setContentView(view);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Checking isShowing keeps repeated calls from showing it twice.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
