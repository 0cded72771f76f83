/*
 * Receives WeChat responses and turns share responses into ShareCallback results. Only
 * SendMessageToWX.Resp is handled; the share data leaves as the request's transaction string and
 * is parsed back into JSON here.
 */
package share.sdk;

import app.share.ShareCallback;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class WxRespHandler implements IWXAPIEventHandler {

    public ShareCallback callback = null;

    public void setOnShareRespListener(ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /*
     * 分享的响应信息通过此方法回调
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendMessageToWX.Resp) {
            SendMessageToWX.Resp resp = (SendMessageToWX.Resp) baseResp;
            // The callback is cleared after any share response. If the transaction is missing or
            // is not valid JSON, no result is reported at all.
            if (callback != null) {
                String transaction = resp.transaction;
                if (transaction != null) {
                    try {
                        JSONObject shareData = new JSONObject(transaction);
                        callback.onResult(shareData, mapErrCode(resp.errCode));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callback = null;
            }
        }
    }

    // 结果码：0 成功，1 取消，2 失败
    public final int mapErrCode(int errCode) {
        // Starts as failure, so every error code other than ERR_OK and ERR_USER_CANCEL maps to 2.
        int code = 2;
        switch (errCode) {
            case SendMessageToWX.Resp.ErrCode.ERR_OK:
                code = 0;
                break;
            case SendMessageToWX.Resp.ErrCode.ERR_USER_CANCEL:
                code = 1;
                break;
            default:
        }
        return code;
    }

}
