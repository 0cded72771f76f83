package app.core.base.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests through the Android permission API. A headless fragment is added to
 * the caller's fragment manager, asks with Fragment.requestPermissions and reports the result to
 * the PermissionCallback: onGranted when all are granted, else showPermissionTip then onDenied.
 */
public final class PermissionUtils {

    /** Asked at start (splash): device id and storage for the ad and news SDKs. */
    public static final String[] STARTUP = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Asked by a fragment through request(...): the clock-in location. */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /** Picking, capturing, sharing and saving images. */
    public static final String[] IMAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /** Downloads (APK updates). */
    public static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final String FRAGMENT_TAG = "permission_request_fragment";
    private static final int REQUEST_CODE = 0x5e7;

    private PermissionUtils() {
    }

    public interface PermissionCallback {
        void onGranted();

        default void onDenied() {
        }

        /** Called before onDenied, so the caller can explain why the permission is needed. */
        default void showPermissionTip() {
        }
    }

    public static void request(FragmentActivity activity, PermissionCallback callback) {
        request(activity, activity.getSupportFragmentManager(), callback, STARTUP);
    }

    public static void request(Fragment fragment, PermissionCallback callback) {
        request(fragment.getContext(), fragment.getChildFragmentManager(), callback, LOCATION);
    }

    public static void requestPermission(Fragment fragment, PermissionCallback callback) {
        request(fragment.getContext(), fragment.getChildFragmentManager(), callback, IMAGE);
    }

    public static void requestStoragePermission(Fragment fragment, PermissionCallback callback) {
        request(fragment.getContext(), fragment.getChildFragmentManager(), callback, STORAGE);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return missing(context, permissions).isEmpty();
    }

    private static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return missing;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static void request(Context context, FragmentManager fm, PermissionCallback callback, String[] permissions) {
        List<String> missing = missing(context, permissions);
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = missing.toArray(new String[0]);
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /**
     * Headless fragment that owns one request and removes itself when the result arrives.
     */
    public static class RequestFragment extends Fragment {

        PermissionCallback callback;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null || permissions == null) {
                // Re-created after a process restart without its callback: nothing to report to.
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            PermissionCallback cb = callback;
            callback = null;
            remove();
            if (cb == null) {
                return;
            }
            boolean granted = results.length > 0;
            for (int result : results) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                cb.onGranted();
            } else {
                cb.showPermissionTip();
                cb.onDenied();
            }
        }

        private void remove() {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
