package app.base.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream and file helpers of the share/web code (asset reading, file downloads).
 */
public final class IoUtils {

    private IoUtils() {
    }

    /** Reads the stream to its end; the caller closes it. */
    public static ByteArrayOutputStream readStream(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out;
    }

    public static byte[] readBytes(InputStream is) throws IOException {
        return readStream(is).toByteArray();
    }

    /** Closes each non-null argument, ignoring failures. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Deletes the file if present; returns whether it is gone. */
    public static boolean delete(File file) {
        return file == null || !file.exists() || file.delete();
    }
}
