/*
 * Turns one operation outcome into a report event. Success sends command 10003 with the order and
 * count. A failure sends 10004 with the order, the stored userId and the duration.
 */
package app.sdk.report;

public enum ReportTracker {

    INSTANCE;

    public static final String TAG = ReportTracker.class.getSimpleName();

    public String userId;

    public void reportResult(boolean ok, String order, long duration, int count) {
        if(ok) {
            ReportSender.sendEvent(10003, "n", order, "p", count);
        }
        else {
            // A failure with a duration of zero or less sends nothing. userId is null until
            // setUserId is called.
            if(duration > 0) {
                ReportSender.sendEvent(10004, "f", order, "to", userId, "d", duration);
            }
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
