/*
 * Disk cache that maps each URL to a file named by fileNameGenerator's hash inside cacheDir, or
 * inside fallbackDir when cacheDir can't be created. getFile, putStream and putBitmap all resolve
 * their target through buildFile. Both writers write to a sibling ".tmp" file and rename it only
 * on success, so a partly written file never appears under the final name.
 */
package cache;

import android.graphics.Bitmap;

import core.disk.DiskCache;
import core.io.IoUtils;
import util.hash.StringHasher;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FileCache implements DiskCache {

    public static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;
    public final File cacheDir;
    public final File fallbackDir;
    public final StringHasher fileNameGenerator;
    /**
     * 32768 bytes, used both as the output buffer size and as the copy chunk size passed to
     * IoUtils.copyStream.
     */
    public int bufferSize = 32 * 1024; // 32 Kb
    public Bitmap.CompressFormat compressFormat = DEFAULT_FORMAT;
    /**
     * Compression hint from 0 to 100; Android ignores it for the lossless PNG default.
     */
    public int quality = 100;

    /**
     * cacheDir and fileNameGenerator are required; fallbackDir may be null, which turns the
     * fallback off.
     */
    public FileCache(File cacheDir, File fallbackDir, StringHasher fileNameGenerator) {
        if (cacheDir == null) {
            throw new IllegalArgumentException("cacheDir argument must be not null");
        }
        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }

        this.cacheDir = cacheDir;
        this.fallbackDir = fallbackDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public File getFile(String imageUrl) {
        return buildFile(imageUrl);
    }

    /**
     * Returns the file for the given key, placed in the fallback directory when
     * the cache directory can't be created.
     */
    public File buildFile(String imageUri) {
        String fileName = fileNameGenerator.hash(imageUri);
        File dir = cacheDir;
        // If cacheDir is missing and can't be made, fallbackDir is used when it exists or can be
        // made; otherwise the returned file still points into the missing cacheDir, and writing to
        // it will fail.
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                if (fallbackDir != null && (fallbackDir.exists() || fallbackDir.mkdirs())) {
                    dir = fallbackDir;
                }
            }
        }
        return new File(dir, fileName);
    }

    @Override
    public boolean putStream(String url, InputStream imageStream, IoUtils.ProgressListener listener) throws IOException {
        File imageFile = buildFile(url);
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        boolean loaded = false;
        try {
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
            try {
                loaded = IoUtils.copyStream(imageStream, os, listener, bufferSize);
            } finally {
                IoUtils.closeQuietly(os);
            }
        } finally {
            // Runs even when the copy throws: loaded is then false, so the temp file is removed
            // and the exception still propagates.
            if (loaded && !tmpFile.renameTo(imageFile)) {
                loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }

    @Override
    public boolean putBitmap(String url, Bitmap bm) throws FileNotFoundException {
        File imageFile = buildFile(url);
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        // Opened before the try, so a FileNotFoundException leaves nothing to clean up.
        BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
        boolean savedSuccessfully = false;
        try {
            savedSuccessfully = bm.compress(compressFormat, quality, os);
        } finally {
            IoUtils.closeQuietly(os);
            if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
                savedSuccessfully = false;
            }
            if (!savedSuccessfully) {
                tmpFile.delete();
            }
        }
        // Reached only on a normal return, whatever the save result; callers must not use bm
        // afterwards.
        bm.recycle();
        return savedSuccessfully;
    }

}
