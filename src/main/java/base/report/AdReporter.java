package base.report;

import java.util.HashMap;
import java.util.Map;

import ad.manager.AdManager;
import ad.manager.ReportClient;
import base.net.ReportRequest;
import news.model.AdItem;

/**
 * Reports what happens to an app-download ad (click, download start, success) to the news
 * server, as an event report.
 */
public class AdReporter {

    public static void report(AdItem ad, String event) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("e", event);
        data.put("d", ad.docId);
        data.put("p", ad.getPackageName());
        String userId = AdManager.getInstance().config == null ? null : AdManager.getInstance().config.getUserId();
        ReportClient.getInstance().sendRequest(new ReportRequest(ReportClient.eventType, userId, data));
    }
}
