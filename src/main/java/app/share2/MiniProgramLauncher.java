/*
 * Opens a WeChat mini program described by a URI's query: id names the program and is required,
 * path is an optional page, and type selects the build.
 */
package app.share2;

import android.net.Uri;

import app.core.base.util.ToastUtils;
import app.util.StringUtils;

import com.lordara.mileage.MileageApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zanlilife.say.R;

public class MiniProgramLauncher {
    public static void launchMiniProgram(Uri uri) {
        if (uri == null) {
            return;
        }
        String id = uri.getQueryParameter("id");
        String type = uri.getQueryParameter("type");
        if (!StringUtils.isEmpty(id)) {
            String path = uri.getQueryParameter("path");
            IWXAPI api = WXAPIFactory.createWXAPI(MileageApplication.getAppContext(), "YOUR_WX_APP_ID");
            // Without WeChat installed a toast is shown and no request is sent.
            if (!api.isWXAppInstalled()) {
                ToastUtils.show(R.string.not_install_wx);
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = id;
            if (!StringUtils.isEmpty(path)) {
                req.path = path;
            }
            // Maps type to the SDK's mini program types: "test" gives 1, "preview" gives 2, and
            // anything else, including a missing type, gives 0, the release build.
            int miniProgramType = 0;
            if ("test".equals(type)) {
                miniProgramType = 1;
            } else if ("preview".equals(type)) {
                miniProgramType = 2;
            }
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        }
    }
}
