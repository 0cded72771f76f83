/*
 * Parcelable factory that rebuilds BannerBean objects from a Parcel through the bean's Parcel
 * constructor and allocates typed arrays for it.
 */
package app.config.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.config.BannerBean;

public final class BannerBeanCreator implements Parcelable.Creator<BannerBean> {
    @Override
    public BannerBean createFromParcel(Parcel source) {
        return new BannerBean(source);
    }

    @Override
    public BannerBean[] newArray(int size) {
        return new BannerBean[size];
    }
}
