/*
 * Builds QQ share requests and reports their outcome through one static ShareCallback.
 * createTencent must run before any instance method, because isQqInstalled and sendShare use the
 * static Tencent that it sets. Each share method stores its callback in the static field, fills a
 * Bundle of share parameters and hands it to sendShare. sendShare passes a QqShareListener that
 * carries the caller's JSON data. The listener reads the static callback only when QQ reports
 * back, so a share started later replaces the callback of one still pending, and the callback is
 * cleared after it fires once.
 */
package share.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import app.share.ShareCallback;

import app.core.base.util.BitmapUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QqShareHelper {
    /**
     * Shared by all instances and null until createTencent runs.
     */
    public static Tencent tencent;
    public Activity activity;
    /**
     * Holds only the most recent share's callback; the listener sets it back to null after
     * reporting.
     */
    public static ShareCallback callback = null;

    public QqShareHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isQqInstalled() {
        return tencent.isQQInstalled(activity);
    }

    public static ShareCallback getCallback() {
        return callback;
    }

    public static ShareCallback setCallback(ShareCallback callback) {
        QqShareHelper.callback = callback;
        return QqShareHelper.callback;
    }

    public static void createTencent(Context context, String appId) {
        tencent = Tencent.createInstance(appId, context);
    }

    /**
     * 分享链接(包含分享图片)给 QQ
     *
     * @param channel 分享目标
     * @param data    分享数据，在接收结果回调时返回
     * @param title   标题
     * @param desc    描述
     * @param icon    分享缩略图url
     * @param url     链接地址
     */
    public void shareLink(int channel, JSONObject data, String title, String desc, String icon, String url, ShareCallback callback) {
        QqShareHelper.callback = callback;
        Bundle params = new Bundle();
        // Channel 0 and any unknown channel both give req_type 1; only channel 1 gives 2.
        switch (channel) {
            case 0:
                params.putInt("req_type", 1);
                break;
            case 1:
                params.putInt("req_type", 2);
                break;
            default:
                params.putInt("req_type", 1);
        }
        params.putString("title", title);
        params.putString("summary", desc);
        params.putString("targetUrl", url);
        // A null or empty icon falls back to a fixed default thumbnail URL, so the request always
        // carries an imageUrl.
        params.putString("imageUrl", TextUtils.isEmpty(icon) ? "https://static.example/share/share_thumb.png" : icon);
        sendShare(data, params);
    }

    /**
     * 分享本地图片给 QQ
     *
     * @param data      分享数据，在接收结果回调时返回
     * @param bitmap    分享的图片
     * @param bitmapUrl 存储分享图片bitmap的本地地址
     */
    public void shareLocalImage(JSONObject data, Bitmap bitmap, String bitmapUrl, ShareCallback callback) {
        QqShareHelper.callback = callback;
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        // The bitmap is first written through BitmapUtils.saveBitmap, and QQ receives the path
        // that call returns.
        params.putString("imageLocalUrl", BitmapUtils.saveBitmap(bitmap, bitmapUrl));
        sendShare(data, params);
    }

    public final void sendShare(JSONObject data, Bundle params) {
        tencent.shareToQQ(activity, params, new QqShareListener(data));
    }

    // 结果码：0 成功，1 取消，2 失败
    private static class QqShareListener implements IUiListener {

        /**
         * Handed back unchanged to the callback so the caller can tell which share finished.
         */
        public JSONObject shareData;

        public QqShareListener(JSONObject shareData) {
            this.shareData = shareData;
        }

        @Override
        public void onComplete(Object obj) {
            // Checking for null and then clearing makes each callback fire at most once, even if
            // QQ reports again.
            if (getCallback() != null) {
                getCallback().onResult(shareData, 0);
                setCallback(null);
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (getCallback() != null) {
                getCallback().onResult(shareData, 2);
                setCallback(null);
            }
        }

        @Override
        public void onCancel() {
            if (getCallback() != null) {
                getCallback().onResult(shareData, 1);
                setCallback(null);
            }
        }
    }
}
