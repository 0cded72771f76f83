/*
 * Payload of ApiService.getCheckInInfo: the check-in day count, the checkInPush flag and the last
 * check-in time. Jackson binds it and ignores unknown keys.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckInInfoBean {
    public int checkInDays;
    public boolean checkInPush;
    /**
     * A long timestamp, left at 0 when the JSON omits it.
     */
    public long lastCheckInTime;

    public int getCheckInDays() {
        return checkInDays;
    }

    public long getLastCheckInTime() {
        return lastCheckInTime;
    }

    public boolean isCheckInPush() {
        return checkInPush;
    }

    public void setCheckInDays(int checkInDays) {
        this.checkInDays = checkInDays;
    }

    public void setCheckInPush(boolean checkInPush) {
        this.checkInPush = checkInPush;
    }

    public void setLastCheckInTime(long lastCheckInTime) {
        this.lastCheckInTime = lastCheckInTime;
    }
}
