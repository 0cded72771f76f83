package app.newsview;

import android.webkit.ValueCallback;

import ad.manager.util.TextUtil;

import common.json.JsonMapper;
import app.model.AdOffsetResult;

import news.webview.AbstractAdWebActivity;

public class ScriptResultHandler implements ValueCallback<String> {
    public final NewsWebViewClient client;

    public ScriptResultHandler(NewsWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(String value) {
        // evaluateJavascript reports an undefined or null script result as the text "null", so it
        // is skipped like empty input.
        if(TextUtil.isEmptyOrNull(value) || "null".equals(value)) return;
        AdOffsetResult response;
        // Unparsable JSON is ignored and leaves the current offsets untouched.
        try {
            response = new JsonMapper().fromJson(value, AdOffsetResult.class);
        } catch (Exception e) {
            return;
        }
        // Offsets are stored even when null or empty, but ads are attached only for a non-empty
        // list.
        client.activity.adOffsets = response.getOffsets();
        if(client.activity.adOffsets == null || client.activity.adOffsets.isEmpty()) return;
        // 注入广告
        AbstractAdWebActivity.invokeAttachAds(client.activity);
    }
}
