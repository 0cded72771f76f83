/*
 * Typed wrappers over SharedPreferences. The methods without spName use the "bloom_ad" file, and
 * the others use the named file. All go through writePref and readPref, which pick the put or get
 * method from the runtime type of the value or default. Writes use apply, so reads in the same
 * process see them at once while the disk write happens later.
 */
package ad.manager.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Set;

public class PrefsUtil {
   public static void init(Context context) {
   }

   public static void putValue(Context context, String key, Object value) {
      String SP_NAME = "bloom_ad";
      writePref(SP_NAME, context, key, value);
   }

   public static String getString(Context context, String key, String defValue) {
      String SP_NAME = "bloom_ad";

      return (String)readPref(SP_NAME, context, key, defValue);
   }

   public static void putString(String spName, Context context, String key, String value) {
      writePref(spName, context, key, value);
   }

   public static int getIntPref(String spName, Context context, String key, int defVal) {
      // Unboxes the result; if the key holds a value of another type, SharedPreferences.getInt
      // throws ClassCastException.
      return (Integer)readPref(spName, context, key, defVal);
   }

   public static int getInt(Context context, String key, int defVal) {
      String SP_NAME = "bloom_ad";

      return getIntPref(SP_NAME, context, key, defVal);
   }

   public static long getLong(Context context, String key, long defVal) {
      String SP_NAME = "bloom_ad";

      return getLongPref(SP_NAME, context, key, defVal);
   }

   public static long getLongPref(String spName, Context context, String key, long defVal) {
      Object obj = readPref(spName, context, key, defVal);

      // With a Long default readPref returns a Long, so the result is the stored value or defVal.
      return obj != null && obj instanceof Long ? (Long)obj : 0L;
   }

   public static void setString(Context context, String key, String value) {
      String SP_NAME = "bloom_ad";

      putString(SP_NAME, context, key, value);
   }

   public static void setIntPref(String spName, Context context, String key, int val) {
      writePref(spName, context, key, val);
   }

   public static void setInt(Context context, String key, int val) {
      String SP_NAME = "bloom_ad";

      setIntPref(SP_NAME, context, key, val);
   }

   public static void setLong(Context context, String key, long val) {
      String SP_NAME = "bloom_ad";

      setLongPref(SP_NAME, context, key, val);
   }

   public static void setLongPref(String spName, Context context, String key, long val) {
      writePref(spName, context, key, val);
   }

   public static void writePref(String spName, Context context, String key, Object value) {
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences.Editor editor = context.getSharedPreferences(spName, 0).edit();
      // Each supported type goes to its matching put method and null removes the key; any other
      // type writes nothing, though apply still runs.
      if (value instanceof String) {
         editor.putString(key, (String)value);
      } else if (value instanceof Integer) {
         editor.putInt(key, (Integer)value);
      } else if (value instanceof Boolean) {
         editor.putBoolean(key, (Boolean)value);
      } else if (value instanceof Float) {
         editor.putFloat(key, (Float)value);
      } else if (value instanceof Long) {
         editor.putLong(key, (Long)value);
      } else if (value instanceof Set) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            editor.putStringSet(key, (Set)value);
         }
      } else if (value == null) {
         editor.remove(key);
      }

      editor.apply();
   }

   public static Object readPref(String spName, Context context, String key, Object obj) {
      Object result = null;
      SharedPreferences prefs = context.getSharedPreferences(spName, 0);
      // The default's runtime type picks the getter, so it must match the stored type; a null
      // default reads a String with null as default, and an unsupported type returns null.
      if (obj instanceof String) {
         result = prefs.getString(key, (String)obj);
      } else if (obj instanceof Integer) {
         result = prefs.getInt(key, (Integer)obj);
      } else if (obj instanceof Boolean) {
         result = prefs.getBoolean(key, (Boolean)obj);
      } else if (obj instanceof Float) {
         result = prefs.getFloat(key, (Float)obj);
      } else if (obj instanceof Long) {
         result = prefs.getLong(key, (Long)obj);
      } else if (obj == null) {
         result = prefs.getString(key, null);
      }

      return result;
   }

}
