/*
 * Obtains one network-provider location fix and passes it on as a RecordQuery built from
 * longitude, latitude and a fixed address text. requestLocation must run before stopLocation,
 * because stopLocation uses the manager and the listener that requestLocation creates. On the
 * first fix, the listener unregisters itself and then notifies any registered
 * OnLocationChangedListener.
 */
package app.share2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.model.RecordQuery;

import com.lordara.mileage.MileageApplication;

public class LocationHelper {

    public LocationManager locationManager;
    public LocationUpdateListener locationUpdateListener;
    public OnLocationChangedListener changeListener;

    @SuppressLint({"MissingPermission"})
    public void requestLocation() {
        locationManager = (LocationManager) MileageApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        locationUpdateListener = new LocationUpdateListener();
        // With a null Looper, the callback uses the calling thread's Looper, so this must be
        // called on a thread that has one. The lint check is suppressed, so location permission
        // must already be granted.
        locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationUpdateListener, null);
    }

    /**
     * 设置定位监听器
     */
    public void setOnLocationChangedListener(OnLocationChangedListener onLocationChangedListener) {
        this.changeListener = onLocationChangedListener;
    }

    private class LocationUpdateListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // 不用了就要移除
            stopLocation();
            if (changeListener != null) {
                // The arguments go in longitude-then-latitude order.
                RecordQuery result = new RecordQuery(location.getLongitude(), location.getLatitude(), "未知地址");
                changeListener.onLocationChanged2(result);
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

    /**
     * 停止定位监听
     */
    public void stopLocation() {
        locationManager.removeUpdates(locationUpdateListener);
    }


    /**
     * 定位监听接口
     */
    public interface OnLocationChangedListener {

        void onLocationChanged2(RecordQuery locationDetail);
    }
}
