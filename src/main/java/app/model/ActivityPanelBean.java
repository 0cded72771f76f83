/*
 * Jackson-bound, Serializable panel description. It holds button text, a type, left and top
 * values, a title, a visibility flag, a reward list and hourly packets, each exposed through both
 * a public field and a getter/setter pair. Unknown JSON keys are ignored.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivityPanelBean implements Serializable {
    /**
     * Filled from the JSON key btnText, not "text".
     */
    @JsonProperty("btnText")
    public String text;
    public String type;
    public int left;
    public int top;
    /**
     * The JSON title lands here, so getDistance returns the title string.
     */
    @JsonProperty("title")
    public String distance;
    /**
     * Pinned to the JSON name isShow; setShow writes this same field.
     */
    @JsonProperty("isShow")
    public boolean isShow;
    /**
     * Stays null when the JSON omits the key, because the default constructor assigns nothing.
     * Java serialization of this object succeeds only if the list elements are serializable too.
     */
    public ArrayList<Integer> rewards;
    public ArrayList<HourlyPacket> hours;
    public ActivityPanelBean() {
    }

    public String getDistance() {
        return distance;
    }

    public ArrayList<HourlyPacket> getHours() {
        return hours;
    }

    public int getLeft() {
        return left;
    }

    public ArrayList<Integer> getRewards() {
        return rewards;
    }

    public String getText() {
        return text;
    }

    public int getTop() {
        return top;
    }

    public String getType() {
        return type;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHours(ArrayList<HourlyPacket> hours) {
        this.hours = hours;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRewards(ArrayList<Integer> rewards) {
        this.rewards = rewards;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setType(String type) {
        this.type = type;
    }
}
