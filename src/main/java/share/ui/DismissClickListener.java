/*
 * Closes the share dialog on click, using the dismiss that tolerates state loss so it also works
 * after the host's state is saved.
 */
package share.ui;

import android.view.View;

import com.lordara.mileage.share.ui.ShareDialogFragment;

public class DismissClickListener implements View.OnClickListener {

    public final ShareDialogFragment dialog;

    public DismissClickListener(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
}
