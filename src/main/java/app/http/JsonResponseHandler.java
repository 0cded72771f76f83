/*
 * Parses the decoded text as a JSON object and routes it to onJsonSuccess or onFailure according
 * to its code fields.
 */
package app.http;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseHandler extends StringResponseHandler {

    public JsonResponseHandler() {
        super();
    }

    public abstract void onJsonSuccess(JSONObject jsonObject);

    @Override
    public void onSuccess(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            int code = jsonObject.optInt("code", -1);
            String reason = jsonObject.optString("reason");
            int errCode = jsonObject.optInt("errCode", -2);
            String errMsg = jsonObject.optString("errMsg");

            // Either field equal to 0 counts as success. When errCode is absent it defaults to -2,
            // and the failure uses code and reason: {"code":5,"reason":"x"} gives ApiException(5,
            // "x"). Otherwise errCode and errMsg are used, and malformed JSON reaches onFailure as
            // the JSONException.
            if (code == 0 || errCode == 0) {
                onJsonSuccess(jsonObject);
            } else if (errCode == -2) {
                onFailure(new ApiException(code, reason));
            } else {
                onFailure(new ApiException(errCode, errMsg));
            }
        } catch (JSONException e) {
            onFailure(e);
        }
    }
}
