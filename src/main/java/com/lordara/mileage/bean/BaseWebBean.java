/*
 * Web-page item bean, read from JSON with unknown keys ignored, that can be passed both as a
 * Parcelable and as a Serializable. Its nested ShareData holds the page's share card and is
 * written into the same parcel as a nested Parcelable. A parcel is read back by position, so each
 * class's writeToParcel and its Parcel constructor must list the same fields with the same types
 * in the same order. BottomTabBean extends this class and appends its own fields after these.
 */
package com.lordara.mileage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.BaseWebBeanCreator;
import app.model.ShareDataCreator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * @desc: 网页类型数据基类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseWebBean implements Parcelable, Serializable {

    /**
     * Fixed value, so serialized copies stay readable after compatible changes to the class.
     */
    public static final long serialVersionUID = -7447226265408171082L;
    public String imageUrl;
    public String url;
    public String name;
    public ShareData shareData;
    public boolean h5StopInBack;
    public String injectjs;

    public BaseWebBean() {
    }

    /**
     * Leaves imageUrl and shareData null and h5StopInBack false.
     */
    public BaseWebBean(String name, String url, String injectjs) {
        this.name = name;
        this.url = url;
        this.injectjs = injectjs;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInjectjs() {
        return injectjs;
    }

    public String getName() {
        return name;
    }

    public ShareData getShareData() {
        return shareData;
    }

    public String getUrl() {
        return url;
    }

    public boolean isH5StopInBack() {
        return h5StopInBack;
    }

    public void setH5StopInBack(boolean h5StopInBack) {
        this.h5StopInBack = h5StopInBack;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInjectjs(String injectjs) {
        this.injectjs = injectjs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.url);
        dest.writeString(this.name);
        // A null shareData is written as a null marker, and readParcelable returns it as null.
        dest.writeParcelable(this.shareData, flags);
        // The flag is stored as byte 1 for true and 0 for false, and the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.h5StopInBack ? (byte) 1 : (byte) 0);
        dest.writeString(this.injectjs);
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, ShareData, the flag byte,
     * then injectjs. Reordering either side shifts every later field.
     */
    public BaseWebBean(Parcel in) {
        this.imageUrl = in.readString();
        this.url = in.readString();
        this.name = in.readString();
        // ShareData's class loader is passed so the nested type can be found when the parcel is
        // unpacked.
        this.shareData = in.readParcelable(ShareData.class.getClassLoader());
        this.h5StopInBack = in.readByte() != 0;
        this.injectjs = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances, and subclasses declare their own.
     */
    public static final Creator<BaseWebBean> CREATOR = new BaseWebBeanCreator();

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ShareData implements Parcelable, Serializable {
        public static final long serialVersionUID = -1040713755126542651L;
        public String image;
        public String title;
        /**
         * Pins the JSON key to isShow. Because of the isShow() getter, Jackson would otherwise
         * infer the property name show.
         */
        @JsonProperty("isShow")
        public boolean isShow;
        public String appTitle;
        public String appSubTitle;
        public String dataId;
        public String channel;
        public String desc;
        public String referenceType;

        public ShareData() {
        }

        public String getAppSubTitle() {
            return appSubTitle;
        }

        public String getAppTitle() {
            return appTitle;
        }

        public String getChannel() {
            return channel;
        }

        public String getDataId() {
            return dataId;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getReferenceType() {
            return referenceType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setAppSubTitle(String appSubTitle) {
            this.appSubTitle = appSubTitle;
        }

        public void setAppTitle(String appTitle) {
            this.appTitle = appTitle;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setReferenceType(String referenceType) {
            this.referenceType = referenceType;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // ShareData's parcel order is desc, image, title, flag, appTitle, appSubTitle,
            // referenceType, dataId, channel. This differs from the field declaration order, and
            // the Parcel constructor follows it exactly.
            dest.writeString(this.desc);
            dest.writeString(this.image);
            dest.writeString(this.title);
            dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
            dest.writeString(this.appTitle);
            dest.writeString(this.appSubTitle);
            dest.writeString(this.referenceType);
            dest.writeString(this.dataId);
            dest.writeString(this.channel);
        }

        public ShareData(Parcel in) {
            this.desc = in.readString();
            this.image = in.readString();
            this.title = in.readString();
            this.isShow = in.readByte() != 0;
            this.appTitle = in.readString();
            this.appSubTitle = in.readString();
            this.referenceType = in.readString();
            this.dataId = in.readString();
            this.channel = in.readString();
        }

        /**
         * readParcelable in BaseWebBean(Parcel) uses this CREATOR to rebuild the nested share
         * data.
         */
        public static final Creator<ShareData> CREATOR = new ShareDataCreator();
    }

}
