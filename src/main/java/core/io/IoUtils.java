package core.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream copying with progress and quiet closing.
 */
public class IoUtils {

    /** Hears copy progress; returning false stops the copy. */
    public interface ProgressListener {
        boolean onBytesCopied(int current, int total);
    }

    /**
     * Copies in to out; false when the listener stopped it. total is in.available() at the start.
     */
    public static boolean copyStream(InputStream in, OutputStream out, ProgressListener listener, int bufferSize) throws IOException {
        int total = in.available();
        int current = 0;
        byte[] buffer = new byte[bufferSize];
        for (int n; (n = in.read(buffer, 0, bufferSize)) != -1; ) {
            out.write(buffer, 0, n);
            current += n;
            if (listener != null && !listener.onBytesCopied(current, total)) {
                return false;
            }
        }
        out.flush();
        return true;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
