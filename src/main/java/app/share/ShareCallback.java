package app.share;

import org.json.JSONObject;

/**
 * 分享结果的回调
 */
public interface ShareCallback {

    /**
     * @param shareRequest 分享的请求
     * @param code 状态码
     */
    void onResult(JSONObject shareRequest, int code);
}
