package base.net;

import java.util.Map;

/**
 * One event the news SDK reports: its type code, the user and its data.
 */
public class ReportRequest {

    public String type;
    public String userId;
    public Map<String, Object> data;
    public long time = System.currentTimeMillis();

    public ReportRequest(String type, String userId, Map<String, Object> data) {
        this.type = type;
        this.userId = userId;
        this.data = data;
    }
}
