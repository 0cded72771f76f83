/*
 * Parcelable.Creator for MileageRecodeFeedBean, the element type of ApiService.getMiles.
 * createFromParcel relies on the bean's Parcel constructor reading values in write order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.MileageRecodeFeedBean;

public final class MileageRecordCreator implements Parcelable.Creator<MileageRecodeFeedBean> {

    @Override
    public MileageRecodeFeedBean createFromParcel(Parcel source) {
        return new MileageRecodeFeedBean(source);
    }

    @Override
    public MileageRecodeFeedBean[] newArray(int size) {
        return new MileageRecodeFeedBean[size];
    }
}
