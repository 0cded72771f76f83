package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of a clock-in: where the user stands.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordQuery {
    public double lon;
    public double lat;
    public String address;

    public RecordQuery() {
    }

    public RecordQuery(double lon, double lat, String address) {
        this.lon = lon;
        this.lat = lat;
        this.address = address;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }
}
