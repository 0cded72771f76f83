/*
 * Parcelable holder for a real name, an ID number and an integer status, filled from JSON with
 * unknown keys ignored.
 */
package com.lordara.mileage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.CertificateBeanCreator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CertificateBean implements Parcelable {

    public String realName;
    public String idNo;
    /**
     * A plain int, so it defaults to 0 when the JSON key is absent.
     */
    public int status;

    public CertificateBean() {
    }

    public String getIdNo() {
        return idNo;
    }

    public String getRealName() {
        return realName;
    }

    public int getStatus() {
        return status;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order realName, idNo, status must match the Parcel constructor, which reads by
        // position.
        dest.writeString(this.realName);
        dest.writeString(this.idNo);
        dest.writeInt(this.status);
    }

    public CertificateBean(Parcel in) {
        this.realName = in.readString();
        this.idNo = in.readString();
        this.status = in.readInt();
    }

    /**
     * Unlike BaseWebBean, this class is not Serializable, so it can be passed only as a Parcel.
     */
    public static final Creator<CertificateBean> CREATOR = new CertificateBeanCreator();
}
