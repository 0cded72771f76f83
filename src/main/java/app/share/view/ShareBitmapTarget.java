package app.share.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.bitmap.BitmapUtils;

import b.b.a.g.a.c_2;
import b.b.a.g.b.b_2;

public class ShareBitmapTarget extends c_2<Bitmap> {

    public final SharePresenter presenter;

    public ShareBitmapTarget(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c_5(@Nullable Drawable placeholder) {
        super.c_5(placeholder);
        // 改用默认图片，并执行挂起的分享
        presenter.qrCode = BitmapFactory.decodeResource(presenter.activity.getResources(), 0);
        // Cleared before the replay; otherwise share would queue the request again and never run
        // it.
        presenter.imageLoading = false;

        // pendingType stays 0 unless a share arrived during the load, since platform ids start at
        // 1.
        if (presenter.pendingType > 0) {
            presenter.share(presenter.pendingType, presenter.pendingCallback, presenter.pendingListener);
        }
    }

    @Override
    public void b(@Nullable Drawable placeholder) {
    }

    @Override
    public void a(@NonNull Bitmap resource, @Nullable b_2<? super Bitmap> transition) {
        //图片已加载完成
        Bitmap bitmap = BitmapUtils.compress(resource);
        // A null compress result falls back to the same resource bitmap that c_5 uses.
        if (bitmap != null) {
            presenter.qrCode = bitmap;
        } else {
            presenter.qrCode = BitmapFactory.decodeResource(presenter.activity.getResources(), 0);//从资源中封装成bitmap
        }
        presenter.imageLoading = false;

        if (presenter.pendingType > 0) {
            presenter.share(presenter.pendingType, presenter.pendingCallback, presenter.pendingListener);
        }
    }
}
