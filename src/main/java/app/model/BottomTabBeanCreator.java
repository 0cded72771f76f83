/*
 * Parcelable.Creator for BottomTabBean that hands parcel reading to the bean's own Parcel
 * constructor; newArray only allocates empty slots.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.BottomTabBean;

public final class BottomTabBeanCreator implements Parcelable.Creator<BottomTabBean> {

    @Override
    public BottomTabBean createFromParcel(Parcel source) {
        return new BottomTabBean(source);
    }

    @Override
    public BottomTabBean[] newArray(int size) {
        return new BottomTabBean[size];
    }
}
