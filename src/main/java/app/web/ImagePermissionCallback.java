/*
 * Responds to the image permission request made by WebViewPresenter. It shows a tip dialog when
 * asked and, once permission is granted, opens the Matisse image picker from the fragment. The
 * picker result comes back under request code 256, which is the code
 * WebViewPresenter.onActivityResult checks for.
 */
package app.web;

import androidx.fragment.app.Fragment;

import app.core.base.permission.PermissionUtils;
import app.file.provider.FileProviderConfig;
import app.image.ImageLoaderImpl;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.lordara.commonlibrary.permission.PermissionTipDialog;
import com.zanlilife.say.R;

public class ImagePermissionCallback implements PermissionUtils.PermissionCallback {

    public final Fragment fragment;
    public final WebViewPresenter presenter;

    public ImagePermissionCallback(WebViewPresenter p, Fragment f) {
        presenter = p;
        fragment = f;
    }

    @Override
    public void showPermissionTip() {
        PermissionTipDialog.show(fragment.getChildFragmentManager(), R.string.permission_update_head);
    }

    @Override
    public void onGranted() {
        // The picker shows images only, without selection numbers, allows up to nine picks and
        // offers camera capture.
        SelectionCreator creator = Matisse.from(fragment).choose(MimeType.ofImage());
        creator.theme(R.style.Matisse_Dracula);
        creator.countable(false);
        creator.showSingleMediaType(true);
        creator.maxSelectable(9);
        creator.capture(true);
        // Camera capture needs a CaptureStrategy with the app's FileProvider authority, so the
        // photo is written to a URI that can be shared.
        creator.captureStrategy(new CaptureStrategy(true, FileProviderConfig.FILE_PROVIDER_AUTHORITY));
        creator.thumbnailScale(0.85f);
        creator.captureStrategy(new CaptureStrategy(true, FileProviderConfig.FILE_PROVIDER_AUTHORITY));
        creator.imageEngine(new ImageLoaderImpl());
        creator.forResult(256);
    }
}
