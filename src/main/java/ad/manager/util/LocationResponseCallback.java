package ad.manager.util;

import android.content.Context;
import android.os.Looper;

import c.Ca.BaseResponse;
import c.c.MainThreadCallback;
import c.c.RequestCall;
import c.c.RequestResponse;

import java.util.Map;

/**
 * Answer of the location upload: data holds the area codes (province, city) of the fix, which are
 * kept with the uploaded coordinates.
 */
public class LocationResponseCallback extends MainThreadCallback<BaseResponse<Map<String, Object>>> {
    public final LocationHelper helper;
    public final Context context;

    public LocationResponseCallback(LocationHelper helper, Looper looper, Context context) {
        super(looper);
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onResponse(RequestCall call, RequestResponse<BaseResponse<Map<String, Object>>> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().getCode() != 0) {
            return;
        }
        Map<String, Object> data = response.body().getData();
        if (data != null) {
            helper.province = toInt(data.get("province"), helper.province);
            helper.city = toInt(data.get("city"), helper.city);
        }
        helper.savedLatitude = helper.latitude;
        helper.savedLongitude = helper.longitude;
        helper.savedTime = System.currentTimeMillis();
        helper.saveToPrefs(context);
    }

    @Override
    public void onFailure(RequestCall call, Throwable t) {
    }

    private static int toInt(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? fallback : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
