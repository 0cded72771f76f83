/*
 * Bottom navigation tab model built on BaseWebBean. It adds a label, a selected-state image URL,
 * an icon resource, fragment and presenter classes, two image load-failure flags and a state
 * drawable. Only the strings, the icon id and the flags go into a parcel, appended after the base
 * fields. The Class fields and the drawable live in memory only.
 */
package com.lordara.mileage.bean;

import android.graphics.drawable.StateListDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.BottomTabBeanCreator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BottomTabBean extends BaseWebBean {
    public static final long serialVersionUID = -2873467411072534526L;
    public String text;
    /**
     * The JSON key selectedImage fills this field.
     */
    @JsonProperty(value = "selectedImage")
    public String selectedImageUrl;
    public int iconResId;
    public Class fragmentClass;
    public Class presenterClass;
    /**
     * Load-failure flags for the two tab images, changed through their setters.
     */
    public boolean isSelectImgLoadedFailed;
    public boolean isUnSelectImgLoadedFailed;
    public StateListDrawable iconDrawable;

    public BottomTabBean() {
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }

    public StateListDrawable getIconDrawable() {
        return iconDrawable;
    }

    public int getIconResId() {
        return iconResId;
    }

    public Class getPresenterClass() {
        return presenterClass;
    }

    public String getSelectedImageUrl() {
        return selectedImageUrl;
    }

    public String getText() {
        return text;
    }

    public boolean isSelectImgLoadedFailed() {
        return isSelectImgLoadedFailed;
    }

    public boolean isUnSelectImgLoadedFailed() {
        return isUnSelectImgLoadedFailed;
    }

    public void setFragmentClass(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public void setIconDrawable(StateListDrawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setPresenterClass(Class presenterClass) {
        this.presenterClass = presenterClass;
    }

    public void setSelectImgLoadedFailed(boolean selectImgLoadedFailed) {
        isSelectImgLoadedFailed = selectImgLoadedFailed;
    }

    public void setSelectedImageUrl(String selectedImageUrl) {
        this.selectedImageUrl = selectedImageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnSelectImgLoadedFailed(boolean unSelectImgLoadedFailed) {
        isUnSelectImgLoadedFailed = unSelectImgLoadedFailed;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first, and the Parcel constructor calls super(in) first, so both
        // sides stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
        dest.writeString(this.selectedImageUrl);
        // fragmentClass, presenterClass and iconDrawable are not written, so a copy rebuilt from a
        // parcel has them null.
        dest.writeInt(this.iconResId);
        dest.writeByte(this.isSelectImgLoadedFailed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUnSelectImgLoadedFailed ? (byte) 1 : (byte) 0);
    }

    /**
     * Builds a local tab. It sets the inherited name but no url, so url, imageUrl and
     * selectedImageUrl stay null.
     */
    public BottomTabBean(String name, String text, int iconResId, Class fragmentClass, Class presenterClass) {
        this.text = text;
        this.iconResId = iconResId;
        this.fragmentClass = fragmentClass;
        this.presenterClass = presenterClass;
        this.name = name;
    }

    /**
     * Reads text, selectedImageUrl and iconResId, then the two flags, matching writeToParcel after
     * the base fields.
     */
    public BottomTabBean(Parcel in) {
        super(in);
        this.text = in.readString();
        this.selectedImageUrl = in.readString();
        this.iconResId = in.readInt();
        this.isSelectImgLoadedFailed = in.readByte() != 0;
        this.isUnSelectImgLoadedFailed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hides the inherited CREATOR, so a BottomTabBean parcel is rebuilt through
     * BottomTabBeanCreator.
     */
    public static final Parcelable.Creator<BottomTabBean> CREATOR = new BottomTabBeanCreator();
}
