/*
 * Singleton that takes positions from the system location service and posts them to the server,
 * using the last uploaded position from preferences to skip repeat uploads. requestLocation loads
 * the saved position, sends the last known fix at once and registers a listener for later fixes.
 * Each fix goes through uploadLocation, which compares it with the saved fields. loadFromPrefs
 * fills the saved fields and saveToPrefs writes them back under the same keys.
 */
package ad.manager.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import ad.manager.SdkInfo;
import common.net.RequestParams;

public class LocationHelper {
   public Double latitude;
   public Double longitude;
   public Double savedLatitude;
   public Double savedLongitude;
   public int province;
   public int city;
   public long savedTime;
   public LocationListener locationListener;

   /**
    * The instance is created when the holder class is first used, and the JVM makes that class
    * initialization thread-safe.
    */
   private static class InstanceHolder {
      public static LocationHelper instance = new LocationHelper();

      public static LocationHelper getInstance() {
         return InstanceHolder.instance;
      }
   }

   public static LocationHelper getInstance() {
      return InstanceHolder.getInstance();
   }

   @SuppressLint("MissingPermission")
   public void requestLocation(Context context) {
      // Loading first gives uploadLocation the stored position and time to compare against.
      this.loadFromPrefs(context);
      // Both fine and coarse permissions must be granted; if either is missing, nothing is
      // requested.
      if (PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
         LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
         if (locationManager == null) {
            return;
         }

         // The network provider is preferred and gps is the fallback; with neither present, the
         // method returns without registering.
         String provider = "network";
         if (locationManager.getProvider(provider) == null) {
            if (locationManager.getProvider("gps") == null) {
               return;
            }

            provider = "gps";
         }

         Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
         if (lastKnownLocation != null) {
            this.uploadLocation(context, lastKnownLocation);
         }

         // The listener is created once, with the context of the first call, and reused on later
         // calls.
         if (this.locationListener == null) {
            this.locationListener = new LocationListenerImpl(this, context);
         }

         // Asks for updates at most once an hour (3,600,000 ms) and only after a move of at least
         // 10 metres.
         locationManager.requestLocationUpdates(provider, 3600000L, 10.0F, this.locationListener);
      }

   }

   public final void uploadLocation(Context context, final Location location) {
      this.latitude = location.getLatitude();
      this.longitude = location.getLongitude();
      // Skip the upload while the saved position is less than a day old and still close to the new one
      if (System.currentTimeMillis() - this.savedTime <= 86400000L && this.savedLatitude != null && this.savedLongitude != null && !(Math.abs(this.savedLatitude - this.latitude) > 0.01) && !(Math.abs(this.savedLongitude - this.longitude) > 0.01)) {
         // Example: saved 31.23, 121.47 eight hours ago and a new 31.235, 121.468 differ by 0.005
         // and 0.002, both within 0.01, so nothing is sent; a savedTime of 0 always fails the age
         // check, so an upload follows.
         return;
      }

      RequestParams params = new RequestParams();
      // Sent as hundredths of a degree truncated toward zero, so 31.237 becomes "3123" and -0.019
      // becomes "-1".
      params.put("latitude", String.valueOf((int)(this.latitude * 100.0)));
      params.put("longitude", String.valueOf((int)(this.longitude * 100.0)));
      String url = SdkInfo.getInstance().getAltUrl() + "/config/getLocation";
      HttpClient.getInstance().post(url, params, new LocationResponseCallback(this, context.getMainLooper(), context));
   }

   public final void saveToPrefs(Context context) {
      // savedLatitude and savedLongitude must be non-null here, or toString throws.
      PrefsUtil.setString(context, "Area-latitude", this.savedLatitude.toString());
      PrefsUtil.setString(context, "Area-longitude", this.savedLongitude.toString());
      PrefsUtil.setInt(context, "Area-province", this.province);
      PrefsUtil.setInt(context, "Area-city", this.city);
      PrefsUtil.setLong(context, "Area-savedTime", this.savedTime);
   }

   public final void loadFromPrefs(Context context) {
      try {
         // An empty or missing value makes parseDouble throw, which is ignored and keeps the
         // earlier fields; if latitude parses and longitude fails, only latitude changes.
         this.savedLatitude = Double.parseDouble(PrefsUtil.getString(context, "Area-latitude", ""));
         this.savedLongitude = Double.parseDouble(PrefsUtil.getString(context, "Area-longitude", ""));
      } catch (Exception ignored) {
      }

      this.province = PrefsUtil.getInt(context, "Area-province", 0);
      this.city = PrefsUtil.getInt(context, "Area-city", 0);
      this.savedTime = PrefsUtil.getLong(context, "Area-savedTime", 0L);
   }

}
