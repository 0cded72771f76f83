/*
 * Hands URIs and phone numbers to other apps through implicit intents, returning false instead of
 * throwing when a step fails. openUri checks canHandleUri first, which turns down http and https,
 * so web links are never opened through this class.
 */
package ad.manager.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class IntentUtil {
   public static boolean canHandleUri(@NonNull String uri) {
      // http and https give false even when a browser could open them; any other scheme gives true
      // only if some activity resolves a VIEW intent for it.
      if (!TextUtils.equals("http", Uri.parse(uri).getScheme()) && !TextUtils.equals("https", Uri.parse(uri).getScheme())) {
         Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(Uri.parse(uri));
         List activities = AppContext.getContext().getPackageManager().queryIntentActivities(intent, 65536);
         return activities.size() > 0;
      } else {
         return false;
      }
   }

   public static boolean dialNumber(Context context, String str) {
      boolean flag = true;
      try {
         Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(str));
         // If no activity resolves the dial intent, nothing starts but the method still returns
         // true; only an exception makes it return false.
         if (intent.resolveActivity(AppContext.getContext().getPackageManager()) != null) {
            context.startActivity(intent);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
         flag = false;
      }
      return flag;
   }

   public static boolean isTelUri(String uri) {
      return !TextUtils.isEmpty(uri) && TextUtils.equals("tel", Uri.parse(uri).getScheme());
   }

   public static boolean openUri(Context context, String uri) {
      // Empty, http, https and unresolvable URIs all return false before any activity is started.
      if (TextUtils.isEmpty(uri) || !canHandleUri(uri)) {
         return false;
      }
      try {
         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
         context.startActivity(intent);
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }
}
