/*
 * Declares one step that hands a decoded Bitmap to a BitmapReceiver, with the load options
 * available to implementations.
 */
package ui.bitmap;

import android.graphics.Bitmap;

import feed.image.BitmapReceiver;
import feed.imageload.LoadOptions;

public interface BitmapConsumer {
    void deliver(Bitmap bitmap, BitmapReceiver bitmapReceiver, LoadOptions loadOptions);
}
