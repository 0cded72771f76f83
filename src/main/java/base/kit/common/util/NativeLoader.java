package base.kit.common.util;

import android.util.Log;

/**
 * Loads the app's native libraries. The libraries (mileage, util) are not part of this build: a
 * missing one is logged and reported as false, so the app still starts.
 */
public final class NativeLoader {

    private static final String TAG = "NativeLoader";

    private NativeLoader() {
    }

    public static boolean loadLibrary(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            Log.w(TAG, "native library " + name + " not loaded: " + e.getMessage());
            return false;
        }
    }
}
