/*
 * Sorts the current connection into a byte code: 5 for no context, no connection or an unreadable
 * type, 4 for Wi-Fi, and 1 to 3 for cellular classes taken from the telephony network type.
 * getNetworkTypeName turns these into "2g", "3g", "4g", "wifi" or "unknown". Connectivity is
 * checked first, then Wi-Fi, and only then telephony, so a device on Wi-Fi never gets a cellular
 * code.
 */
package ad.manager.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class NetworkUtil {
   public static byte getNetworkType(Context context) {
      if (context == null) {
         return 5;
      } else if (!isNetworkConnected(context)) {
         return 5;
      } else if (isWifiConnected(context)) {
         return 4;
      }

      try {
         TelephonyManager telephonyManager = (TelephonyManager)context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
         if (telephonyManager != null) {
            int networkType = 0;
            // From Android R on, reading the network type needs READ_PHONE_STATE; without it
            // networkType stays 0 and ends in the default code 5.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
               if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                  networkType = telephonyManager.getNetworkType();
               }
            } else {
               networkType = telephonyManager.getNetworkType();
            }

            // Example: telephony type 13 gives 3 ("4g"), 3 gives 2 ("3g"), 1 gives 1 ("2g"); 0 and
            // any unlisted value give 5.
            switch(networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
               return 1;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
               return 2;
            case 13:
               return 3;
            default:
               return 5;
            }
         }
      } catch (Exception ignored) {
      }

      // Reached when the telephony manager is null or a call threw.
      return 5;
   }

   public static String getNetworkTypeName(Context context) {
      byte type = getNetworkType(context);
      String name = "unknown";
      if (type == 1) {
         name = "2g";
      } else if (type == 2) {
         name = "3g";
      } else if (type == 3) {
         name = "4g";
      } else if (type == 4) {
         name = "wifi";
      }

      return name;
   }

   public static boolean isNetworkConnected(Context context) {
      // Uses the given context without a null check, so a null context throws here; getNetworkType
      // guards against that before calling.
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
         // Returns true as soon as any reported network is connected, not only the active one.
         NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
         if (allNetworkInfo != null) {
            NetworkInfo[] networks = allNetworkInfo;
            int count = allNetworkInfo.length;

            for(int i = 0; i < count; ++i) {
               NetworkInfo info = networks[i];
               if (info.isConnected()) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public static boolean isWifiConnected(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = null;

      try {
         // A failure is swallowed and counts as not connected.
         info = connectivityManager.getNetworkInfo(1);
      } catch (Exception ignored) {
      }

      return info != null ? info.isConnected() : false;
   }

}
