/*
 * Glide target for the share icon load. It stores the compressed bitmap, or a resource fallback,
 * as the presenter's qrCode, ends the loading state, and replays any share that was deferred while
 * loading.
 */
package app.share.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.util.BitmapUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ShareBitmapTarget extends CustomTarget<Bitmap> {

    public final SharePresenter presenter;

    public ShareBitmapTarget(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        super.onLoadFailed(placeholder);
        // 改用默认图片，并执行挂起的分享
        presenter.qrCode = BitmapFactory.decodeResource(presenter.activity.getResources(), 0);
        // imageLoading must be cleared before the replay, or share would still see a load in
        // progress and defer the request again.
        presenter.imageLoading = false;

        // pendingType is above 0 only when share queued a platform during the load; otherwise
        // nothing is sent.
        if (presenter.pendingType > 0) {
            presenter.share(presenter.pendingType, presenter.pendingCallback, presenter.pendingListener);
        }
    }

    /**
     * Nothing is released here; the presenter keeps its bitmap.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        //图片已加载完成
        Bitmap bitmap = BitmapUtils.compress(resource);
        // A null compress result falls back to the same resource bitmap that onLoadFailed uses.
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
