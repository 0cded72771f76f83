package ad.manager.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Hands each new fix to LocationHelper.uploadLocation.
 */
public class LocationListenerImpl implements LocationListener {
    public final LocationHelper helper;
    public final Context context;

    public LocationListenerImpl(LocationHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            helper.uploadLocation(context, location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
