/*
 * Parcelable factory for ConfigBean100120: each instance is read back by passing the Parcel to the
 * bean's own constructor, and arrays come back empty at the requested size.
 */
package app.config.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.config.ConfigBean100120;

public final class ConfigBean100120Creator implements Parcelable.Creator<ConfigBean100120> {
    @Override
    public ConfigBean100120 createFromParcel(Parcel source) {
        return new ConfigBean100120(source);
    }

    @Override
    public ConfigBean100120[] newArray(int size) {
        return new ConfigBean100120[size];
    }
}
