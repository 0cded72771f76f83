/*
 * Parcelable.Creator that rebuilds BaseWebBean through its Parcel constructor, which must read
 * values in the order the bean wrote them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.BaseWebBean;

public final class BaseWebBeanCreator implements Parcelable.Creator<BaseWebBean> {
    @Override
    public BaseWebBean createFromParcel(Parcel source) {
        return new BaseWebBean(source);
    }

    @Override
    public BaseWebBean[] newArray(int size) {
        return new BaseWebBean[size];
    }
}
