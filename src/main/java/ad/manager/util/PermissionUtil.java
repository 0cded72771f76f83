/*
 * Checks one runtime permission; below Android M it returns true for any permission.
 */
package ad.manager.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {
   public static boolean hasPermission(Context context, String permission) {
      // A null context counts as granted.
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
   }

}
