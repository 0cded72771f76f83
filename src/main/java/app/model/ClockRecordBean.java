/*
 * One element of the list returned by ApiService.getTodayClocks: an address, a creation time and
 * an int distance. Jackson binds it and ignores unknown keys.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClockRecordBean {
    public String address;
    /**
     * Left at 0 if the key is absent.
     */
    public long createdAt;
    public int distance;

    public String getAddress() {
        return address;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getDistance() {
        return distance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
