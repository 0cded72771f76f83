/*
 * Parcelable user profile read from and written to JSON. It holds ids, a nickname, an avatar, a
 * total distance, a withdrawal flag, a phone number and a last reward timestamp. Unknown keys are
 * ignored on read, and null fields are left out on write.
 */
package com.lordara.mileage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.UserInfoBeanCreator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserInfoBean implements Parcelable {

    /**
     * Because of NON_NULL, null String fields like this one are omitted on write. The int, boolean
     * and long fields are primitives, so they are always written, as 0 or false when unset.
     */
    public String id;
    public String appId;
    public String openId;
    public String nickName;
    public String avatarUrl;
    /**
     * An int, so it reads 0 both when the server sends 0 and when the key is missing.
     */
    public int totalDistance;
    /**
     * Maps to the JSON key withdrawed, which also matches the isWithdrawed getter.
     */
    public boolean withdrawed;
    public String phone;
    public long lastRedPacketRewardTime;

    public UserInfoBean() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getId() {
        return id;
    }

    public long getLastRedPacketRewardTime() {
        return lastRedPacketRewardTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        return phone;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public boolean isWithdrawed() {
        return withdrawed;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastRedPacketRewardTime(long lastRedPacketRewardTime) {
        this.lastRedPacketRewardTime = lastRedPacketRewardTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setWithdrawed(boolean withdrawed) {
        this.withdrawed = withdrawed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values in order: five strings, an int, a flag byte, the phone, then a long.
        // The Parcel constructor reads the same sequence.
        dest.writeString(this.id);
        dest.writeString(this.appId);
        dest.writeString(this.openId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.totalDistance);
        // Stored as byte 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.withdrawed ? (byte) 1 : (byte) 0);
        dest.writeString(this.phone);
        dest.writeLong(this.lastRedPacketRewardTime);
    }

    /**
     * Must stay in step with writeToParcel. A new field has to go at the same position on both
     * sides.
     */
    public UserInfoBean(Parcel in) {
        this.id = in.readString();
        this.appId = in.readString();
        this.openId = in.readString();
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.totalDistance = in.readInt();
        this.withdrawed = in.readByte() != 0;
        this.phone = in.readString();
        this.lastRedPacketRewardTime = in.readLong();
    }

    /**
     * The static CREATOR that Parcelable requires.
     */
    public static final Creator<UserInfoBean> CREATOR = new UserInfoBeanCreator();
}
