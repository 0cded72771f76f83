/*
 * Feed item for one mileage record, holding an id, an int distance, a description and a long
 * creation timestamp. It extends the feed base type and tags itself with the record feed type when
 * built with the no-argument constructor. Its parcel carries the parent's fields first, then its
 * own.
 */
package com.lordara.mileage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.recode.MileageRecodeFeedType;
import app.model.MileageRecordCreator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lordara.mileage.bean.feed.BaseNewTypeFeedsBean;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MileageRecodeFeedBean extends BaseNewTypeFeedsBean implements Parcelable {

    public String id;
    public int distance;
    public String desc;
    public long createdAt;

    public MileageRecodeFeedBean() {
        // Tags the item as a record entry. The Parcel constructor does not call this, so it relies
        // on whatever super(in) restores.
        seteType(MileageRecodeFeedType.RECODE_TYPE);
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDesc() {
        return desc;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Overrides the parent's id accessors with this class's own id field.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, mirroring super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.distance);
        dest.writeString(this.desc);
        dest.writeLong(this.createdAt);
    }

    public MileageRecodeFeedBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.distance = in.readInt();
        this.desc = in.readString();
        this.createdAt = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MileageRecodeFeedBean> CREATOR = new MileageRecordCreator();
}
