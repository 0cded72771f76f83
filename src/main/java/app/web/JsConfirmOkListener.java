/*
 * Confirms the page's pending confirm when OK is pressed, so the page's confirm() call returns
 * true.
 */
package app.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsConfirmOkListener implements DialogInterface.OnClickListener {

    public final WebChromeHandler chromeHandler;

    public final JsResult result;

    public JsConfirmOkListener(WebChromeHandler chromeHandler, JsResult result) {
        this.chromeHandler = chromeHandler;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
