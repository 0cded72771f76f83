/*
 * Parcelable.Creator that rebuilds UpdateBean through the bean's own Parcel constructor and
 * allocates arrays for the framework.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.UpdateBean;

public final class UpdateBeanCreator implements Parcelable.Creator<UpdateBean> {

    @Override
    public UpdateBean createFromParcel(Parcel source) {
        return new UpdateBean(source);
    }

    @Override
    public UpdateBean[] newArray(int size) {
        return new UpdateBean[size];
    }
}
