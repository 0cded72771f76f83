/*
 * OkHttp interceptor that copies each outgoing request and attaches the session token when one
 * exists. It also adds fixed device, platform, channel and version headers, then passes the copy
 * down the chain.
 */
package app.api;

import android.text.TextUtils;

import app.util.AppInfoUtils;
import app.user.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一设置鉴权头及设备、渠道、版本等请求头
 */
public class AuthHeaderInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        String token = UserSession.INSTANCE.getToken();
        // TextUtils.isEmpty is true for both null and "", so a session without a token sends no
        // Authorization header. header() replaces any value that is already present.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.header("Authorization", token);
        }
        String deviceId = AppInfoUtils.getDeviceInfo();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values. The same device string fills both deviceId and smId.
        requestBuilder.addHeader("deviceId", deviceId)
                .addHeader("osType", "android")
                .addHeader("appChannel", AppInfoUtils.getChannel())
                .addHeader("appVersion", AppInfoUtils.getVersionName())
                .addHeader("smId", deviceId)
                .addHeader("appId", "YOUR_WX_APP_ID");
        return chain.proceed(requestBuilder.build());
    }
}
