package app.core.common.storage;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    /**
     * The app's private data directory, ending with a separator.
     */
    public static String getDataDir(Context context) {
        return context.getApplicationInfo().dataDir + File.separator;
    }
}
