package ad.manager.util;

import android.content.Context;
import android.os.Build;

public class PermissionUtil {
   public static boolean hasPermission(Context context, String permission) {
      // A null context counts as granted. 0 is PackageManager.PERMISSION_GRANTED.
      return Build.VERSION.SDK_INT < 23 || context == null || context.checkSelfPermission(permission) == 0;
   }

}
