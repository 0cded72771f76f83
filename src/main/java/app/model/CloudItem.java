package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply to a steps exchange: the steps taken and the mileage they gave.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CloudItem {
    public int step;
    public int distance;

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
