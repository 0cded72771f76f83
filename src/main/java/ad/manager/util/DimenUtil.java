/*
 * Converts a dimension resource to whole pixels, returning 0 instead of throwing when the context
 * is null.
 */
package ad.manager.util;

import android.content.Context;

import androidx.annotation.DimenRes;

public class DimenUtil {
   public static int getDimenPixelSize(Context context, @DimenRes int resId) {
      return context == null ? 0 : context.getResources().getDimensionPixelSize(resId);
   }
}
