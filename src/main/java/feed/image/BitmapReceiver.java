package feed.image;

import android.graphics.Bitmap;

/**
 * Where a loaded bitmap goes (an image view, a notification...).
 */
public interface BitmapReceiver {
    void onBitmap(Bitmap bitmap);
}
