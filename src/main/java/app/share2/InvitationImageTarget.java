package app.share2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.b.a.g.a.c_2;
import b.b.a.g.b.b_2;

/**
 * Finishes the invitation card from either override, and each override hands one bitmap to the
 * callback.
 */
public final class InvitationImageTarget extends c_2<Bitmap> {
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

    /**
     * Draws the QR code onto the bundled background kept at construction.
     */
    @Override
    public void b(@Nullable Drawable errorDrawable) {
        callback.onImageReady(InvitationCard.buildInvitationImage(context, background, qrContent));
    }

    /**
     * Draws the QR code onto the received bitmap instead of the background.
     */
    @Override
    public void a(@NonNull Bitmap resource, @Nullable b_2<? super Bitmap> transition) {
        callback.onImageReady(InvitationCard.buildInvitationImage(context, resource, qrContent));
    }
}
