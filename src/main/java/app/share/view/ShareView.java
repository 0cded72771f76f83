/*
 * Contract for the share presenter: init with an Activity before sharing, two availability checks,
 * and share, which reports to a ShareActionListener and a ShareCallback.
 */
package app.share.view;

import android.app.Activity;

import app.share.ShareCallback;

import org.json.JSONObject;

public interface ShareView {

    /**
     * 使用传入的activity初始化
     */
    void init(Activity activity);

    boolean isAppInstalled();

    boolean isSupported();

    void share(int platform, ShareActionListener completion, ShareCallback callback);

    /**
     * 分享点击的回调
     */
    interface ShareActionListener {

        void onComplete(ShareView shareView, JSONObject extraData);
    }
}
