/*
 * Abstract base for items in the information feed, carrying id, business type string, top and
 * reviewing flags, sort value, source, a FeedType, an extra map and a reference type. The FeedType
 * is not parcelled itself: its index is written, and on reading that index is looked up in
 * FeedType.getAllTypes(). Both sides must therefore share the same type array. writeToParcel and
 * the Parcel constructor must list the fields in one order: id, type index, type, top, reviewing,
 * sortValue, from, extra, referenceType.
 */
package com.lordara.baselibrary.feed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.FeedType;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * 功能说明：
 *  信息流中信息的基类，简单的设置了一些通用字段，可继续添加
 *
 * </pre>
 */
public abstract class BaseFeedBean implements Parcelable {

    /** 信息的id */
    public String id;

    /** 信息的类型 配置在业务端 */
    public String type;

    /** 设置是否置顶 */
    public boolean top;

    /** 设置是否处在审核状态，当处在审核状态时需要显示审核 UI */
    public boolean isReviewing;

    /** 用于信息排序的值。可以是时间戳、重要性值等等。根据具体应用配置在业务端 */
    public String sortValue;

    /** 信息来源 source */
    public String from;

    /** 构造信息类型的枚举变量 */
    public FeedType eType;

    /** 信息额外说明 */
    public HashMap<String, Object> extra;

    /** 参考类型*/
    public String referenceType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // -1 marks a missing type
        dest.writeInt(eType == null ? -1 : eType.getTypeIndex());
        dest.writeString(this.type);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReviewing ? (byte) 1 : (byte) 0);
        dest.writeString(this.sortValue);
        dest.writeString(this.from);
        // writeMap sends each value in extra with Parcel's generic value writer, so every value
        // must be of a type Parcel can write.
        dest.writeMap(this.extra);
        dest.writeString(this.referenceType);
    }

    @SuppressWarnings("unchecked")
    public BaseFeedBean(Parcel in) {
        this.id = in.readString();
        // The int is always read here, even when it is unused, so that later reads stay aligned
        // with what writeToParcel wrote.
        int typeIndex = in.readInt();
        // -1 gives null. A null type array also gives null. Otherwise the int indexes the array,
        // e.g. a written index of 2 picks the third entry, which must exist in the reading
        // process.
        if (typeIndex == -1) {
            this.eType = null;
        } else if (FeedType.getAllTypes() == null) {
            this.eType = null;
        } else {
            this.eType = FeedType.getAllTypes()[typeIndex];
        }
        this.type = in.readString();
        this.top = in.readByte() != 0;
        this.isReviewing = in.readByte() != 0;
        this.sortValue = in.readString();
        this.from = in.readString();
        // The given class loader is the one used to resolve the classes of the map values.
        this.extra = in.readHashMap(HashMap.class.getClassLoader());
        this.referenceType = in.readString();
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getSortValue() {
        return sortValue;
    }

    public String getType() {
        return type;
    }

    public FeedType geteType() {
        return eType;
    }

    public boolean isReviewing() {
        return isReviewing;
    }

    public boolean isTop() {
        return top;
    }

    public void setExtra(HashMap<String, Object> extra) {
        this.extra = extra;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setReviewing(boolean reviewing) {
        isReviewing = reviewing;
    }

    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void seteType(FeedType eType) {
        this.eType = eType;
    }


    /**
     * For building beans in code; all fields start as null or false until set.
     */
    public BaseFeedBean() {
    }

}
