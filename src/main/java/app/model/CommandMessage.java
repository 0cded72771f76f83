/*
 * Message with a command id, free-form content, a time and a user id, read from short JSON keys.
 * ReportDataBody carries a list of these to ApiService.uploadReport.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommandMessage {
    @JsonProperty("cId")
    public int commandId;
    /**
     * Values bound to Object become Jackson's natural types: maps, lists, strings, numbers or
     * booleans.
     */
    @JsonProperty("ct")
    public Map<String, Object> content;
    /**
     * Read from the JSON key "t"; stays 0 when that key is absent.
     */
    @JsonProperty("t")
    public long trxTime;
    @JsonProperty("uId")
    public String userId;

    public int getCommandId() {
        return commandId;
    }

    public Map<String, Object> getContent() {
        return content;
    }

    public long getTrxTime() {
        return trxTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }

    public void setContent(Map<String, Object> content) {
        this.content = content;
    }

    public void setTrxTime(long trxTime) {
        this.trxTime = trxTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
