package ad.manager.util;

import android.app.Activity;
import android.view.WindowManager;

public class WindowFlags {
   public static void setFullscreen(Activity act) {
      WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
      attributes.flags |= 1024;
      act.getWindow().setAttributes(attributes);
      act.getWindow().addFlags(512);
   }

   public static void clearFullscreen(Activity act) {
      WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
      // -1025 is ~1024, so only the bit set in setFullscreen is cleared and other flags are kept.
      attributes.flags &= -1025;
      act.getWindow().setAttributes(attributes);
      act.getWindow().clearFlags(512);
   }
}
