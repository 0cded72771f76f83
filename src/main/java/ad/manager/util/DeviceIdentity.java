/*
 * Builds device identifiers and caches each in a static field, so lookups after the first reuse
 * the cached value. getDeviceId2 is the central id: it takes the value kept by DeviceIdStore, or
 * else hashes the telephony id, the Android id and Build.SERIAL together and saves the result, so
 * the id survives process restarts. getImei and getRawDeviceId read the telephony id only with
 * READ_PHONE_STATE granted, and otherwise fall back to the stored id or to random hex. Every
 * lookup reads the context from AppContext, which getDeviceId(Context) can set first.
 */
package ad.manager.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Random;

import common.storage.DeviceIdStore;

public class DeviceIdentity {
   public static String deviceIdCache;
   public static String androidIdCache;
   public static String imeiCache;
   public static String rawDeviceIdCache;
   public static String uuidCache;

   public static String getDeviceId2() {
      // An empty cache or an empty stored value both count as unset and lead to a new id.
      if (TextUtils.isEmpty(deviceIdCache)) {
         deviceIdCache = DeviceIdStore.load();
         if (TextUtils.isEmpty(deviceIdCache)) {
            // When getRawDeviceId falls back to random bytes this hash is new on every run, so
            // saving it on the next line is what keeps the id stable.
            deviceIdCache = hashIds(getRawDeviceId(), getAndroidId(), Build.SERIAL);
            DeviceIdStore.save(deviceIdCache);
         }
      }

      return deviceIdCache;
   }

   /** The device id; context stands in for the SDK context when that is not set yet. */
   public static String getDeviceId(Context context) {
      // The given context is used only when none is set yet; a later call with another context
      // does not replace it.
      if (AppContext.getContext() == null && context != null) {
         AppContext.init(context);
      }
      return getDeviceId2();
   }

   public static String getAndroidId() {
      try {
         if (TextUtils.isEmpty(androidIdCache)) {
            // An exception here, for example with no context yet, is caught below and leaves the
            // cache empty, so the next call tries again.
            androidIdCache = Settings.Secure.getString(AppContext.getContext().getContentResolver(), "android_id");
         }
      } catch (Exception exp) {
          exp.printStackTrace();
      }

      return androidIdCache;
   }

   @SuppressLint("MissingPermission")
   public static String getImei() {
      try {
         if (TextUtils.isEmpty(imeiCache)) {
            if (PermissionUtil.hasPermission(AppContext.getContext(),
                    Manifest.permission.READ_PHONE_STATE)) {
               imeiCache = ((TelephonyManager) AppContext.getContext()
                       .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
            // With no permission or no telephony id, the IMEI slot takes the persistent device id
            // instead, so the result is empty only if getDeviceId2's result is.
            if (TextUtils.isEmpty(imeiCache)) {
               imeiCache = getDeviceId2();
            }
         }
      } catch (Exception exp) {
          exp.printStackTrace();
         if (TextUtils.isEmpty(imeiCache)) {
            imeiCache = getDeviceId2();
         }
      }

      return imeiCache;
   }

   public static String getUuid() {
      if (uuidCache == null) {
         // Checked against null, not empty, so the hash is computed once per process; if the raw
         // id came from random bytes, the uuid changes between runs.
         uuidCache = HashUtil.hash(getRawDeviceId());
      }

      return uuidCache;
   }

   @SuppressLint("MissingPermission")
   public static String getRawDeviceId() {
      try {
         if (TextUtils.isEmpty(rawDeviceIdCache) && PermissionUtil.hasPermission(AppContext.getContext(),
                 Manifest.permission.READ_PHONE_STATE)) {
            rawDeviceIdCache = ((TelephonyManager) AppContext.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE))
                    .getDeviceId();
         }
      } catch (Exception exp) {
          exp.printStackTrace();
      }

      if (TextUtils.isEmpty(rawDeviceIdCache)) {
         // Fallback of 16 random bytes as hex, cached for the process but never persisted.
         byte[] bytes = new byte[16];
         (new Random()).nextBytes(bytes);
         rawDeviceIdCache = HashUtil.toHex(bytes);
      }

      return rawDeviceIdCache;
   }

   public static String hashIds(String deviceId, String androidId, String serial) {
      // The parts are joined without a separator, and a null argument appears as the text "null".
      String srcId = deviceId + androidId + serial;

      return HashUtil.hash(srcId);
   }

}
