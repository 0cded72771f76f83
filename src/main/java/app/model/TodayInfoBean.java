/*
 * Payload of ApiService.getTodayInfo: a clock count, a date, a distance and a last hourly time.
 * Jackson binds it and ignores unknown keys. Both time fields are longs, and every field stays 0
 * when its key is absent.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TodayInfoBean {
    public int clockCount;
    public long date;
    public int distance;
    public long lastHourlyTime;

    public int getClockCount() {
        return clockCount;
    }

    public long getDate() {
        return date;
    }

    public int getDistance() {
        return distance;
    }

    public long getLastHourlyTime() {
        return lastHourlyTime;
    }

    public void setClockCount(int clockCount) {
        this.clockCount = clockCount;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLastHourlyTime(long lastHourlyTime) {
        this.lastHourlyTime = lastHourlyTime;
    }
}
