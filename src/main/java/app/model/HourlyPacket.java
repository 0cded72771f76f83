package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One hourly red packet of the 400330 "hourly" bubble: its start in seconds after local midnight
 * and the mileage it gives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HourlyPacket implements Serializable {
    public int time;
    public int distance;

    public int getTime() {
        return time;
    }

    public int getDistance() {
        return distance;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
