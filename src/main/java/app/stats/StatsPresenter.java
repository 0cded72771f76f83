/*
 * Reports how long a page stays active. setActive(true) records the start time and reports
 * duration 0; setActive(false) reports the elapsed time and clears the start time.
 */
package app.stats;

import app.channels.base.BasePresenter;
import app.channels.base.ChannelEvent;
import app.channels.base.ChannelHost;
import app.sdk.report.ReportTracker;

public class StatsPresenter extends BasePresenter<StatsBaseView> implements StatsView {
    public String pageName;

    public StatsPresenter(ChannelHost baseView, String tag) {
        super(baseView, tag);
        pageName = tag;
    }

    public long startTime;

    public final void trackActive(boolean isActived) {
        long duration = 0;
        if (isActived) {
            startTime = System.currentTimeMillis();
        } else {
            // A deactivation with no prior activation, or a second one in a row, reports 0. For
            // example, active at 1000 ms and inactive at 4500 ms reports 3500.
            if (startTime > 0) {
                duration = System.currentTimeMillis() - startTime;
                startTime = 0;
            }
        }
        ReportTracker.INSTANCE.reportResult(isActived, pageName, duration, 1);
    }

    @Override
    public void setActive(boolean isActived) {
        trackActive(isActived);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void handleEvent(ChannelEvent event) {

    }

}
