/*
 * Handles taps on share dialog items, where each item's adapter value is a channel number. Before
 * acting, it reports the channel to the config's progress listener, if one is set. Platform
 * channels go to shareToPlatform. Copy, QR code and card actions run through the presenter and
 * then close the dialog. Saving the image runs only after a permission grant.
 */
package share.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.base.permission.PermissionUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ShareItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SharePresenter presenter;

    public ShareItemClickListener(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's items are Integer channel numbers; a null item would throw when unboxed.
        int channel = (Integer) adapter.getItem(position);
        if (SharePresenter.getConfig(presenter).getProgressListener() != null) {
            SharePresenter.getConfig(presenter).getProgressListener().onProgress(channel);
        }
        switch (channel) {
            case 1:
                presenter.shareToPlatform(1);
                break;
            case 2:
                presenter.shareToPlatform(2);
                break;
            case 3:
                // Channel 3 shares at once when there is no thumbnail; with one, it first asks for
                // permission and the share starts from SharePermissionListener.onGranted.
                if (SharePresenter.getConfig(presenter).getThumbnail() == null) {
                    presenter.shareToPlatform(3);
                } else {
                    // The view must be a Fragment for this cast to succeed.
                    PermissionUtils.requestPermission((Fragment) SharePresenter.getView(presenter), new SharePermissionListener(this));
                }
                break;
            case 4:
                presenter.shareToPlatform(4);
                break;
            case 5:
                presenter.copyShareText();
                SharePresenter.getView(presenter).dismissDialog();
                break;
            case 6:
                presenter.shareQrCode();
                SharePresenter.getView(presenter).dismissDialog();
                break;
            case 7:
                presenter.shareCard();
                SharePresenter.getView(presenter).dismissDialog();
                break;
            case 8:
                PermissionUtils.requestPermission((Fragment) SharePresenter.getView(presenter), new SaveImagePermissionListener(this));
                break;
            // Unknown channels are ignored, after the progress listener has already been told.
            default:
                break;
        }
    }
}
