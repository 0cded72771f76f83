/*
 * Reply payload of ApiService.submitClocks: an int distance and a first flag. They stay 0 and
 * false when missing from the JSON.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DistanceFlagBean {
    public int distance;
    public boolean first;

    public int getDistance() {
        return distance;
    }

    public boolean isFirst() {
        return first;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
