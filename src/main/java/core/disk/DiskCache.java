package core.disk;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import core.io.IoUtils;

/**
 * Files of downloaded images, one per URL.
 */
public interface DiskCache {
    File getFile(String imageUrl);

    boolean putStream(String url, InputStream imageStream, IoUtils.ProgressListener listener) throws IOException;

    boolean putBitmap(String url, Bitmap bitmap) throws IOException;
}
