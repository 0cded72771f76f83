/*
 * Drives the share dialog. It decides which share channels to offer, fills in the dialog's title,
 * description and preview image, and builds the adapter whose item clicks go to
 * ShareItemClickListener. Platform shares go through shareService, which gets a new
 * ShareResultListener for each tap. That listener shows a toast, notifies every
 * ShareResultListener from the config and closes the dialog. Copying the link and saving the
 * thumbnail to the gallery are handled here, the save running on an AsyncTask. configureShareItems
 * must run before createAdapter, because the adapter reads the channel list it rebuilds.
 */
package share.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.base.presenter.BasePresenter;
import mvp.MvpView;
import app.share.ShareCallback;
import app.share.ShareDialogPresenter;

import app.core.base.util.BitmapUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordara.mileage.share.R;
import com.lordara.mileage.share.ShareAdapter;

import java.util.List;

import org.json.JSONObject;

public class SharePresenter extends BasePresenter<ShareView> implements ShareContract, app.share.view.ShareView.ShareActionListener {

    public ShareDialogPresenter.ShareBuilder config;
    public app.share.view.ShareView shareService;
    /**
     * May be null; onResult checks it before iterating.
     */
    public List<ShareDialogPresenter.ShareResultListener> listeners;
    /**
     * Kept apart from the attached view: dialog calls go through this field, while toasts in
     * ShareResultListener go through getAttachedView.
     */
    public ShareView view;

    public SharePresenter(ShareView view, ShareDialogPresenter.ShareBuilder config) {
        this.view = view;
        this.config = config;
        this.listeners = config.getCallbacks();
        shareService = new app.share.view.SharePresenter(config);
    }

    /**
     * Static accessors that the listener classes in this package use to reach the presenter's
     * state.
     */
    public static ShareDialogPresenter.ShareBuilder getConfig(SharePresenter presenter) {
        return presenter.config;
    }

    public static ShareView getView(SharePresenter presenter) {
        return presenter.view;
    }

    /**
     * This and the other three toast accessors all return the same attached view; only their names
     * differ.
     */
    public static MvpView getSuccessToastView(SharePresenter presenter) {
        return presenter.getAttachedView();
    }

    public static List<ShareDialogPresenter.ShareResultListener> getListeners(SharePresenter presenter) {
        return presenter.listeners;
    }

    public static MvpView getCancelToastView(SharePresenter presenter) {
        return presenter.getAttachedView();
    }

    public static MvpView getFailToastView(SharePresenter presenter) {
        return presenter.getAttachedView();
    }

    public static MvpView getSaveToastView(SharePresenter presenter) {
        return presenter.getAttachedView();
    }

    public void configureShareItems() {
        // The view's context must be an Activity, or this cast throws.
        shareService.init((Activity)this.view.getContext());
        // The icon resource value picks a fixed channel set first; only when it is neither 1 nor 2
        // does the platform decide. Example: icon resource 0 with platform 9 gives channels 1, 2,
        // 3, 8, 4, in that order.
        switch (config.getIconRes()) {
            case 1:
                // Clearing first replaces any channels the caller set on the builder.
                config.getChannels().clear();
                config.addChannels(1, 2);
                break;
            case 2:
                config.getChannels().clear();
                config.addChannels(1, 2, 3, 4);
                break;
            default:
                switch (config.getPlatform()) {
                    case 6:
                        config.getChannels().clear();
                        config.addChannels(1, 2, 3, 5);
                        break;
                    case 7:
                        config.getChannels().clear();
                        config.addChannels(1, 2, 3, 4);
                        break;
                    case 9:
                        config.getChannels().clear();
                        config.addChannels(1, 2, 3, 8, 4);
                        break;
                    default:
                        config.getChannels().clear();
                        config.addChannels(1, 2, 5, 3, 4);
                }
        }
    }

    public void showShareContent() {
        this.view.setTitle(config.getTitle());
        this.view.setDesc(config.getDescription());
        // The preview image appears only when a thumbnail exists and isShowCopy is true.
        if (config.getThumbnail() != null && config.isShowCopy()) {
            this.view.showImage(config.getThumbnail());
        }
    }

    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new ShareAdapter(getAttachedView().getContext(), this.shareService, this.config.getChannels());
        adapter.setOnItemClickListener(new ShareItemClickListener(this));
        return adapter;
    }

    public void shareToPlatform(int channel) {
        // A new ShareResultListener is made for each tap, so the result remembers which channel it
        // came from.
        shareService.share(channel, this, new ShareResultListener(view.getContext(), channel));
    }

    private class ShareResultListener implements ShareCallback {

        public Context context;
        public int shareType;

        public ShareResultListener(Context context, int shareType) {
            this.context = context;
            this.shareType = shareType;
        }

        // 结果码：0 成功，1 取消，2 失败
        @Override
        public void onResult(JSONObject shareData, int result) {
            // Results outside 0 to 2 show no toast and notify no one, but the dialog still closes
            // below.
            switch (result) {
                case 0:
                    String successStr = context.getString(R.string.share_success);
                    ((ShareView) getSuccessToastView(SharePresenter.this)).showToast(successStr);
                    // Success passes true to the listeners; cancel and failure pass false. Each
                    // passes its matching localized message.
                    if (getListeners(SharePresenter.this) != null && getListeners(SharePresenter.this).size() > 0) {
                        for (ShareDialogPresenter.ShareResultListener listener : getListeners(SharePresenter.this)) {
                            listener.onShareResult(true, shareType, shareData, successStr);
                        }
                    }
                    break;
                case 1:
                    String cancelStr = context.getString(R.string.share_cancel);
                    ((ShareView) getCancelToastView(SharePresenter.this)).showToast(cancelStr);
                    if (getListeners(SharePresenter.this) != null && getListeners(SharePresenter.this).size() > 0) {
                        for (ShareDialogPresenter.ShareResultListener listener : getListeners(SharePresenter.this)) {
                            listener.onShareResult(false, shareType, shareData, cancelStr);
                        }
                    }
                    break;
                case 2:
                    String errorStr = context.getString(R.string.share_fail);
                    ((ShareView) getFailToastView(SharePresenter.this)).showToast(errorStr);
                    if (getListeners(SharePresenter.this) != null && getListeners(SharePresenter.this).size() > 0) {
                        for (ShareDialogPresenter.ShareResultListener listener : getListeners(SharePresenter.this)) {
                            listener.onShareResult(false, shareType, shareData, errorStr);
                        }
                    }
                    break;
                default:
                    // do nothing
            }
            // Runs for every result, so the dialog closes when the share finishes, not when it
            // starts.
            getView(SharePresenter.this).dismissDialog();
        }
    }

    @Override
    public void onComplete(app.share.view.ShareView shareService, JSONObject jsonObject) {
        // Called by shareService through ShareActionListener; it only hides the current toast.
        view.cancelToast();
    }

    /**
     * Forwards the dialog's dismissal to the config's dismiss listener, if one was set.
     */
    public void onDialogDismiss(DialogInterface dialog) {
        if (config != null && config.getDismissListener() != null) {
            config.getDismissListener().onDismiss(dialog);
        }
    }

    public void copyShareText() {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies config.getLinkUrl() as plain text with no label.
        ClipData clip = ClipData.newPlainText(null, config.getLinkUrl());
        clipboard.setPrimaryClip(clip);
        view.showToast(R.string.copy_success_toast);
    }

    public void saveImage() {
        // With no thumbnail, nothing is saved and no toast appears.
        if (config.getThumbnail() != null) {
            // The parameters go in as an Object array in the order context, bitmap, id, and
            // doInBackground casts them back by position.
            new SaveImageTask().execute(view.getContext().getApplicationContext(), config.getThumbnail(), config.getId());
        }
    }

    public void shareQrCode() {
    }

    public void shareCard(){
    }

    private class SaveImageTask extends AsyncTask<Object, Void, Boolean> {

        public Context context;

        @Override
        public Boolean doInBackground(Object... params) {
            // These positions must match the execute call in saveImage, or the casts throw
            // ClassCastException.
            context = (Context) params[0];
            Bitmap bitmap = (Bitmap) params[1];
            String id = (String) params[2];
            return BitmapUtils.saveToGallery(context, bitmap, id);
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            // AsyncTask runs this on the main thread, so the toast can be shown here; aBoolean is
            // the result of saveToGallery.
            super.onPostExecute(aBoolean);
            ((ShareView) getSaveToastView(SharePresenter.this)).showToast(aBoolean ? R.string.save_image_success_toast : R.string.save_image_fail_toast);
        }
    }

}
