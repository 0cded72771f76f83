/*
 * Adds a fragment to a container view inside a single transaction.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    /**
     * 给Activity添加Fragment
     */
    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction =  fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commitAllowingStateLoss does not throw after the host has saved its state, but the
        // addition can then be lost when the host is restored.
        transaction.commitAllowingStateLoss();
    }
}
