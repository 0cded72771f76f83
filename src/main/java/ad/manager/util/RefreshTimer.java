/*
 * Stores the current time in milliseconds under a key in the "sdk_refresh" preferences, either for
 * a named channel or for any key.
 */
package ad.manager.util;

import android.content.SharedPreferences;

public class RefreshTimer {

   public static void saveChannelRefreshTime(String name) {
      // Example: name "tech" gives the key "tech_last_channel_news".
      saveRefreshTime(name + "_" + RefreshKey.INDIVIDUAL_CHANNEL.prefKey);
   }

   public static void saveRefreshTime(String key) {
      SharedPreferences.Editor editor = AppContext.getContext().getSharedPreferences("sdk_refresh", 0).edit();
      editor.putLong(key, System.currentTimeMillis());
      editor.apply();
   }

   /**
    * Known key suffixes, each declared with an interval of one hour in milliseconds.
    */
   public static enum RefreshKey {
      INDIVIDUAL_CHANNEL("last_channel_news", 3600000L),
      CHECK_GET3RD_INFO("get_3rd_info", 3600000L);

      public String prefKey;

      private RefreshKey(String prefKey, long interval) {
         this.prefKey = prefKey;
      }
   }
}
