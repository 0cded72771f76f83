package app.cache;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Memory cache of bitmaps by key.
 */
public interface BitmapCache {
    boolean put(String key, Bitmap bitmap);

    Bitmap get(String key);

    Bitmap remove(String key);

    Collection<String> keys();
}
