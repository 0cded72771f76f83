package com.lordara.mileage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.UpdateBeanCreator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An app update offered by config 100001/100002: dialog text, the APK address and whether the
 * update is forced.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateBean implements Parcelable {

    public String title;
    public String desc;
    public String url;
    public boolean force;

    public UpdateBean() {
    }

    public UpdateBean(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.url = in.readString();
        this.force = in.readByte() != 0;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.url);
        dest.writeByte(this.force ? (byte) 1 : (byte) 0);
    }

    public static final Creator<UpdateBean> CREATOR = new UpdateBeanCreator();
}
