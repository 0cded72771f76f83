/*
 * Carries one banner entry: title, data id, image URL, a fallback image resource int and a
 * local-default flag. Jackson fills it with unknown JSON keys ignored, and Android can pass it
 * between components as a Parcelable. writeToParcel lets BaseWebBean write its part first and then
 * appends the five fields. The Parcel constructor reads them back in that same order after
 * super(in), so any field added or moved must change in both places together.
 */
package com.lordara.mileage.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.bean.BannerBeanCreator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lordara.mileage.bean.BaseWebBean;

/**
 * 文件：BannerBean.java
 * 描述：Banner Bean包装类
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerBean extends BaseWebBean {

    public static final long serialVersionUID = -2220713154875214755L;

    public String title;
    public String dataId;
    public String imgUrl;
    public int defaultImgRes;
    public boolean isLocalDefault;

    public String getDataId() {
        return dataId;
    }

    public int getDefaultImgRes() {
        return defaultImgRes;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLocalDefault() {
        return isLocalDefault;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDefaultImgRes(int defaultImgRes) {
        this.defaultImgRes = defaultImgRes;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLocalDefault(boolean localDefault) {
        isLocalDefault = localDefault;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BannerBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.dataId);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.defaultImgRes);
        // A boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isLocalDefault ? (byte) 1 : (byte) 0);
    }

    public BannerBean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.dataId = in.readString();
        this.imgUrl = in.readString();
        this.defaultImgRes = in.readInt();
        // Any non-zero byte reads back as true, so only 0 restores false.
        this.isLocalDefault = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this instance to rebuild BannerBean objects from a Parcel.
     */
    public static final Parcelable.Creator<BannerBean> CREATOR = new BannerBeanCreator();
}
