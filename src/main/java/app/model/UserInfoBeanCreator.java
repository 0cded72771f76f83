/*
 * Parcelable.Creator for UserInfoBean, the payload of ApiService.getAccountInfo. It hands parcel
 * reading to UserInfoBean's Parcel constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.UserInfoBean;

public final class UserInfoBeanCreator implements Parcelable.Creator<UserInfoBean> {

    @Override
    public UserInfoBean createFromParcel(Parcel source) {
        return new UserInfoBean(source);
    }

    @Override
    public UserInfoBean[] newArray(int size) {
        return new UserInfoBean[size];
    }
}
