/*
 * Parcelable.Creator for the nested BaseWebBean.ShareData type. It delegates reading to
 * ShareData's Parcel constructor, and newArray returns an array of the given size with every slot
 * null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.BaseWebBean;

public final class ShareDataCreator implements Parcelable.Creator<BaseWebBean.ShareData> {

    @Override
    public BaseWebBean.ShareData createFromParcel(Parcel source) {
        return new BaseWebBean.ShareData(source);
    }

    @Override
    public BaseWebBean.ShareData[] newArray(int size) {
        return new BaseWebBean.ShareData[size];
    }
}
