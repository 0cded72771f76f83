/*
 * A Glide target that turns a loaded or failed background into a finished poster through
 * InvitationCard.buildInvitationImage, using the QR content and fallback bitmap given at
 * construction.
 */
package app.share2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Finishes the invitation card from either the load result or the load failure, and each hands one
 * bitmap to the callback.
 */
public final class InvitationImageTarget extends CustomTarget<Bitmap> {
    public final InvitationCard.ImageCallback callback;
    public final Context context;
    public final String qrContent;
    public final Bitmap background;

    public InvitationImageTarget(InvitationCard.ImageCallback callback, Context context, String qrContent, Bitmap background) {
        this.callback = callback;
        this.context = context;
        this.qrContent = qrContent;
        this.background = background;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Falls back to the background passed in, which loadInvitationImage sets to the bundled
        // image.
        callback.onImageReady(InvitationCard.buildInvitationImage(context, background, qrContent));
    }

    /**
     * Nothing from the loaded resource is kept, since onResourceReady draws it into a new bitmap,
     * so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        callback.onImageReady(InvitationCard.buildInvitationImage(context, resource, qrContent));
    }
}
