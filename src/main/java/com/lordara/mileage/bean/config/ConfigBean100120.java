/*
 * Carries four config strings (scene, desc, image, title). Jackson fills it with unknown JSON keys
 * ignored, and it can travel either by Java serialization or as an Android Parcelable. It has no
 * superclass state, so the parcel holds only these four strings.
 */
package com.lordara.mileage.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.bean.ConfigBean100120Creator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 文件：ConfigBean100120.java
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigBean100120 implements Serializable, Parcelable {
    public static final long serialVersionUID = 1762913220215585853L;

    public String scene;
    public String desc;
    public String image;
    public String title;

    public ConfigBean100120() {
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getScene() {
        return scene;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setScene(String scene) {
        this.scene = scene;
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
        // The order here (scene, desc, image, title) is the order the Parcel constructor reads in;
        // swapping two writes would silently swap the values on the receiving side.
        dest.writeString(this.scene);
        dest.writeString(this.desc);
        dest.writeString(this.image);
        dest.writeString(this.title);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them.
     */
    public ConfigBean100120(Parcel in) {
        this.scene = in.readString();
        this.desc = in.readString();
        this.image = in.readString();
        this.title = in.readString();
    }

    /**
     * Android uses this instance to rebuild ConfigBean100120 objects from a Parcel.
     */
    public static final Creator<ConfigBean100120> CREATOR = new ConfigBean100120Creator();
}
