/*
 * Holds numeric app configuration read by Jackson. Each JSON key matches its field name exactly,
 * since no @JsonProperty renames any. Unknown keys are ignored, and a missing key leaves its int
 * field at 0 and the list at null. A reader therefore cannot tell an absent value from an explicit
 * 0. The class is Serializable, so a whole instance can be stored or passed between components.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppConfigBean implements Serializable {
    public int maxDailyClockDistance;
    public int metersPerFen;
    /**
     * The elements are boxed Integers, so a JSON null entry becomes a null element, and unboxing
     * that element to int throws.
     */
    public List<Integer> availableWithdrawMoney;
    public int minClockInterval;
    public int metersPerStep;
    public int maxDailyStepCount;
    public int inviteRewardDistance;
    public int watchVideoRewardDistance;
    public int watchVideoCount;

    /**
     * The getters and setters only mirror the public fields, so both access paths read and write
     * the same storage.
     */
    public List<Integer> getAvailableWithdrawMoney() {
        return availableWithdrawMoney;
    }

    public int getInviteRewardDistance() {
        return inviteRewardDistance;
    }

    public int getMaxDailyClockDistance() {
        return maxDailyClockDistance;
    }

    public int getMaxDailyStepCount() {
        return maxDailyStepCount;
    }

    public int getMetersPerFen() {
        return metersPerFen;
    }

    public int getMetersPerStep() {
        return metersPerStep;
    }

    public int getMinClockInterval() {
        return minClockInterval;
    }

    public int getWatchVideoCount() {
        return watchVideoCount;
    }

    public int getWatchVideoRewardDistance() {
        return watchVideoRewardDistance;
    }

    public void setAvailableWithdrawMoney(List<Integer> availableWithdrawMoney) {
        this.availableWithdrawMoney = availableWithdrawMoney;
    }

    public void setInviteRewardDistance(int inviteRewardDistance) {
        this.inviteRewardDistance = inviteRewardDistance;
    }

    public void setMaxDailyClockDistance(int maxDailyClockDistance) {
        this.maxDailyClockDistance = maxDailyClockDistance;
    }

    public void setMaxDailyStepCount(int maxDailyStepCount) {
        this.maxDailyStepCount = maxDailyStepCount;
    }

    public void setMetersPerFen(int metersPerFen) {
        this.metersPerFen = metersPerFen;
    }

    public void setMetersPerStep(int metersPerStep) {
        this.metersPerStep = metersPerStep;
    }

    public void setMinClockInterval(int minClockInterval) {
        this.minClockInterval = minClockInterval;
    }

    public void setWatchVideoCount(int watchVideoCount) {
        this.watchVideoCount = watchVideoCount;
    }

    public void setWatchVideoRewardDistance(int watchVideoRewardDistance) {
        this.watchVideoRewardDistance = watchVideoRewardDistance;
    }
}
