/*
 * Holds one channel's id, name, description, image address, image display settings, red-dot flag
 * and the fragment class that shows its page, which is FeedsFragment unless set. The bean is sent
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must list the
 * fields in the same order: id, name, desc, url, fragment, imageConfig, then the red-dot byte.
 */
package com.lordara.baselibrary.channels.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.channels.base.ChannelFragmentView;
import app.channels.base.ChannelHost;
import app.channel.parcel.ChannelBeanCreator;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * <pre>
 * 功能说明：频道
 *
 * </pre>
 */
public class ChannelBean implements Parcelable {

    /** 频道id */
    public int id;
    /** 频道名称 */
    public String name;
    /** 描述 */
    public String desc;
    /** 图片地址 */
    public String url;
    /** 图片地址显示配置 */
    public ImageConfig imageConfig;
    /** 是否显示红点 */
    public boolean isShowRedDot;
    /** 频道主页 */
    public Class<? extends ChannelFragmentView> fragment = FeedsFragment.class;

    public String getDesc() {
        return desc;
    }


    public Class<? extends ChannelFragmentView> getFragment() {
        return fragment;
    }

    public int getId() {
        return id;
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowRedDot() {
        return isShowRedDot;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFragment(Class<? extends ChannelHost> fragment) {
        this.fragment = fragment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageConfig(ImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowRedDot(boolean showRedDot) {
        isShowRedDot = showRedDot;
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
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.url);
        // The fragment is written as a Serializable Class object, so the reader gets the class
        // itself back rather than a name it would have to look up.
        dest.writeSerializable(this.fragment);
        dest.writeParcelable(this.imageConfig, flags);
        // Parcel has no boolean writer here, so the flag is sent as 1 or 0; the constructor reads
        // any nonzero byte as true.
        dest.writeByte(this.isShowRedDot ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it, since a Parcel has no field
     * names; swapping one read shifts every later field. The suppression covers the unchecked cast
     * of the deserialized fragment class.
     */
    @SuppressWarnings("unchecked")
    public ChannelBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.desc = in.readString();
        this.url = in.readString();
        this.fragment = (Class<? extends ChannelFragmentView>) in.readSerializable();
        // Uses ImageConfig's class loader to find its creator; a null imageConfig written by
        // writeParcelable comes back as null.
        this.imageConfig = in.readParcelable(ImageConfig.class.getClassLoader());
        this.isShowRedDot = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR by reflection when unparcelling, and the instance
     * comes from ChannelBeanCreator.
     */
    public static final Parcelable.Creator<ChannelBean> CREATOR = new ChannelBeanCreator();
}
