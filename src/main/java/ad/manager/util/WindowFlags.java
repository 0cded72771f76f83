/*
 * Switches an activity's window into and out of fullscreen by setting or clearing the fullscreen
 * flag in its layout params and the no-limits layout flag. clearFullscreen undoes exactly the two
 * flags that setFullscreen adds.
 */
package ad.manager.util;

import android.app.Activity;
import android.view.WindowManager;

public class WindowFlags {
   public static void setFullscreen(Activity act) {
      WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
      attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
      // The changed params take effect only once they are passed back through setAttributes.
      act.getWindow().setAttributes(attributes);
      // Lets the window's layout extend past the screen bounds.
      act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
   }

   public static void clearFullscreen(Activity act) {
      WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
      // Only the bit set in setFullscreen is cleared and other flags are kept.
      attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
      act.getWindow().setAttributes(attributes);
      act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
   }
}
