/*
 * Holds an image address and a show flag that can be sent as a Parcel, serialized by Java, or read
 * from JSON by Jackson, where unknown JSON keys are skipped.
 */
package com.lordara.baselibrary.channels.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.channel.parcel.ImageConfigCreator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageConfig implements Parcelable, Serializable {
    public static final long serialVersionUID = -9009748580475317255L;
    public String image;
    /**
     * Fixes the JSON key to "isShow" rather than leaving it to be derived from the accessor names.
     */
    @JsonProperty("isShow")
    public boolean isShow;

    /**
     * Jackson builds instances through this no-argument constructor before filling fields.
     */
    public ImageConfig() {
    }

    public String getImage() {
        return image;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads image, then the flag byte, matching writeToParcel.
     */
    public ImageConfig(Parcel in) {
        this.image = in.readString();
        this.isShow = in.readByte() != 0;
    }

    public static final Creator<ImageConfig> CREATOR = new ImageConfigCreator();
}
