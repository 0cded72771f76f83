package app.web;

import androidx.fragment.app.Fragment;

import app.core.base.permission.PermissionUtils;
import app.file.provider.FileProviderConfig;
import app.image.ImageLoaderImpl;

import b.u.a.a_2;
import b.u.a.b_2;
import b.u.a.c_2;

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
        c_2 creator = a_2.a(fragment).a(b_2.a());
        creator.c(R.style.Matisse_Dracula);
        creator.b(false);
        creator.c(true);
        creator.b(9);
        creator.a(true);
        creator.a(new b.u.a.c.a.b_2(true, FileProviderConfig.FILE_PROVIDER_AUTHORITY));
        creator.a(0.85f);
        creator.a(new b.u.a.c.a.b_2(true, FileProviderConfig.FILE_PROVIDER_AUTHORITY));
        creator.a(new ImageLoaderImpl());
        creator.a(256);
    }
}
