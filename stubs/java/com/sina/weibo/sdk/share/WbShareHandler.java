// Stand-in for com.sina.weibo.sdk.share.WbShareHandler of the Weibo SDK (not served): reads Weibo's result intent.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

public class WbShareHandler {

    /** The extra the Weibo app puts its result code in: 0 success, 1 cancel, 2 fail. */
    public static final String EXTRA_RESP_ERRCODE = "_weibo_resp_errcode";

    public final Activity activity;
    public boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (data == null || callback == null) {
            return;
        }
        switch (data.getIntExtra(EXTRA_RESP_ERRCODE, -1)) {
            case 0:
                callback.onWbShareSuccess();
                break;
            case 1:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
                break;
        }
    }
}
