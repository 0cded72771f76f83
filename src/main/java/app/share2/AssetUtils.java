/*
 * Reads bundled asset files or local files and returns their contents as plain text or as Base64
 * with no line breaks. Both methods catch any failure, print its stack trace and close the stream
 * in finally. After a failure, readAsset returns an empty string and encodeFileBase64 returns
 * null.
 */
package app.share2;

import android.text.TextUtils;
import android.util.Base64;

import app.base.util.IoUtils;

import com.lordara.mileage.MileageApplication;

import java.io.FileInputStream;
import java.io.InputStream;

public class AssetUtils {
    public static String readAsset(String fileName, boolean needBase64) {
        InputStream is = null;
        try {
            is = MileageApplication.getAppContext().getAssets().open(fileName);
            byte[] bytes = IoUtils.readBytes(is);
            if (needBase64) {
                return Base64.encodeToString(bytes, Base64.NO_WRAP);
            }
            // The bytes are decoded with the platform's default charset.
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(is);
        }
        return "";
    }

    public static String encodeFileBase64(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            // A null or empty path returns null before any stream is opened.
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
            return Base64.encodeToString(IoUtils.readStream(is).toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(is);
        }
        return null;
    }
}
