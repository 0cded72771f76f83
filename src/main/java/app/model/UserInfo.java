package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply to the hourly red packet: the mileage granted and the server time (ms) it was taken.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo {
    public int distance;
    public long time;

    public int getDistance() {
        return distance;
    }

    public long getTime() {
        return time;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
