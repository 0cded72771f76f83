/*
 * Wraps a Weibo share handler and sends its result to a static ShareCallback, together with static
 * share data. The constructor registers the app at once. The hosting activity must pass its result
 * intent to handleResultIntent, which feeds a WeiboShareListener. Nothing in this class assigns
 * shareData, so the callback receives whatever other code stored there, which may be null.
 */
package share.sdk;

import android.app.Activity;
import android.content.Intent;

import app.share.ShareCallback;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

import org.json.JSONObject;

public class WeiboShareHelper {
    public Activity activity;
    public WbShareHandler shareHandler;
    public static ShareCallback callback = null;
    public static JSONObject shareData;


    public WeiboShareHelper(Activity activity) {
        this.activity = activity;
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();
    }

    public void handleResultIntent(Intent data) {
        shareHandler.doResultIntent(data, new WeiboShareListener());
    }


    public static ShareCallback getCallback() {
        return callback;
    }

    /**
     * Returns the value just stored; the listener passes null here to drop the callback after
     * reporting.
     */
    public static ShareCallback setCallback(ShareCallback callback) {
        WeiboShareHelper.callback = callback;
        return WeiboShareHelper.callback;
    }

    public static JSONObject getShareData() {
        return shareData;
    }


    // 结果码：0 成功，1 取消，2 失败
    private static class WeiboShareListener implements WbShareCallback {


        @Override
        public void onWbShareSuccess() {
            // Firing and then clearing means a second report for the same share reaches no one.
            if (getCallback() != null) {
                getCallback().onResult(getShareData(), 0);
                setCallback(null);
            }

        }

        @Override
        public void onWbShareCancel() {
            if (getCallback() != null) {
                getCallback().onResult(getShareData(), 1);
                setCallback(null);
            }

        }

        @Override
        public void onWbShareFail() {
            if (getCallback() != null) {
                getCallback().onResult(getShareData(), 2);
                setCallback(null);
            }

        }
    }
}
