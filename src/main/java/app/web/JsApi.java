/*
 * Methods the page's script calls to control the host. Title, nav bar, back button, share and
 * toast calls are each posted through host.runOnUiThread. The APK download call goes straight to
 * the presenter instead. Share info is stored with setShareConfig before share shows the dialog.
 */
package app.web;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;

/**
 * js交互
 */
public final class JsApi {

    public final String TAG = JsApi.class.getSimpleName();
    /**
     * webView所在的activity或者fragment
     */
    public WebViewContract host;

    /**
     * webView数据获取和刷新的actuator（因为主js线程和主UI线程不是一个线程）
     */
    public WebViewPresenter updater;

    public JsApi(WebViewContract host, WebViewPresenter updater) {
        this.host = host;
        this.updater = updater;
    }

    @JavascriptInterface
    public void downloadApk(Object data) {
        // data must be a JSONObject; any other type throws ClassCastException.
        JSONObject jsonObject = (JSONObject) data;
        String url = null;

        try {
            if (jsonObject.has("url")) {
                url = jsonObject.getString("url");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A missing "url" key, or a JSONException while reading it, leaves url null, and null is
        // still passed on.
        updater.evaluateOnMainThread(url);
    }

    /**
     * 设置标题，参数可为null
     *
     * @param data title
     */
    @JavascriptInterface
    public void setTitle(final Object data) {
        host.runOnUiThread(() -> host.setTitle((String) data));
    }

    /**
     * 是否显示导航栏，参数为布尔类型
     *
     * @param data boolean
     */
    @JavascriptInterface
    public void showNavBar(final Object data) {
        // The Boolean is unboxed on the UI thread, so a null or non-Boolean argument throws there.
        host.runOnUiThread(() -> host.showToolBar((Boolean) data));
    }

    /**
     * 是否显示返回按钮
     *
     * @param data param object is boolean type
     */
    @JavascriptInterface
    public void showNavBack(final Object data) {
        host.runOnUiThread(() -> host.showNavBack((Boolean) data));
    }

    @JavascriptInterface
    public void setShareInfo(Object data) {
        final JSONObject jsonObject = (JSONObject) data;
        host.runOnUiThread(() -> updater.setShareConfig(jsonObject));
    }

    @JavascriptInterface
    public void share(Object data) {
        host.runOnUiThread(() -> updater.showShareDialog());
    }

    @JavascriptInterface
    public void toast(final Object data) {
        host.runOnUiThread(() -> {
            // Null, or text that is empty after toString, shows no toast.
            if (data == null || StringUtils.isEmpty(data.toString())) {
                return;
            }

            host.showToast(data.toString());
        });
    }
}
