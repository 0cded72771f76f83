/*
 * Parcelable.Creator for CertificateBean. The bean's Parcel constructor must read fields in the
 * same order the bean wrote them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.mileage.bean.CertificateBean;

public final class CertificateBeanCreator implements Parcelable.Creator<CertificateBean> {

    @Override
    public CertificateBean createFromParcel(Parcel source) {
        return new CertificateBean(source);
    }

    @Override
    public CertificateBean[] newArray(int size) {
        return new CertificateBean[size];
    }
}
