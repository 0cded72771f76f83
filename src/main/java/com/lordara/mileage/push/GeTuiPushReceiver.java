/*
 * Opens the link carried in a broadcast's url extra. It returns early on a null intent or an empty
 * url. It adds GeTuiPush=true to the query, starts an ACTION_VIEW activity, and then reports event
 * 10007 with the title and the url as it was before the parameter was added.
 */
package com.lordara.mileage.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.StringUtils;
import app.sdk.report.ReportSender;

public class GeTuiPushReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The parameter is appended after any existing query, so a url with query a=1 ends up with
        // a=1&GeTuiPush=true.
        Uri uri = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("GeTuiPush", "true")
                .build();

        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
        // A BroadcastReceiver's context is not an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(viewIntent);

        //发送点击日志
        ReportSender.sendEvent(10007,
                "title", title, "url", url);
    }
}
