/*
 * Passes the bitmap to the receiver at once and unchanged, ignoring the load options.
 */
package ui.bitmap;

import android.graphics.Bitmap;

import feed.image.BitmapReceiver;
import feed.imageload.LoadOptions;

public final class DirectBitmapConsumer implements BitmapConsumer {
    @Override // ui.bitmap.BitmapConsumer
    public void deliver(Bitmap bitmap, BitmapReceiver receiver, LoadOptions options) {
        receiver.onBitmap(bitmap);
    }
}
