/*
 * The contract for asynchronous app-config lookup, whose result is handed to Callback.onResult.
 */
package app.sdk.groupconfig;

import app.model.AppConfigBean;
import app.net.Api;

public interface GroupConfigSource extends Api {

    public interface Callback {
        void onResult(AppConfigBean config);
    }

    void getGroupConfig(Callback callback);
}
