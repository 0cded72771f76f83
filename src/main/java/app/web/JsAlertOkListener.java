/*
 * Confirms the page's pending alert when OK is pressed, so the page's script can continue.
 */
package app.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsAlertOkListener implements DialogInterface.OnClickListener {

    public final WebChromeHandler chromeHandler;

    public final JsResult result;

    public JsAlertOkListener(WebChromeHandler chromeHandler, JsResult result) {
        this.chromeHandler = chromeHandler;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        result.confirm();
    }
}
