/*
 * Turns WeChat SDK responses into app events after the base handler has processed them. An auth
 * response becomes an ErrorInfo holding its error code and auth code, and a mini-program launch
 * response becomes a MiniProgramInfo built from its extMsg. Any other response type gets only the
 * base handling.
 */
package app.wxapi;

import app.response.bean.ErrorInfo;
import app.core.client.response.bean.MiniProgramInfo;
import share.sdk.WxRespHandler;
import app.eventbus.EventBusHelper;

import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.mileage.MileageApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WxApiHandler extends WxRespHandler {
    public final MileageApplication application;

    public WxApiHandler(MileageApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The base class runs first, so its handling is done before any event is posted.
        super.onResp(baseResp);
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            ErrorInfo errorInfo = new ErrorInfo(resp.errCode, resp.code);
            // event 3: authorization result
            EventBusHelper.postEvent(new Event(3, errorInfo));
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM
                && baseResp instanceof WXLaunchMiniProgram.Resp) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            String params = resp.extMsg;
            // event 4: mini program result
            EventBusHelper.postEvent(new Event(4, new MiniProgramInfo(params)));
        }
    }

}
