/*
 * Declares the callback that receives a loaded config map or a failure, plus Api's shared fields.
 */
package app.net.config;

import app.config.bean.ParamBean;
import app.net.Api;

import java.util.Map;

public interface ConfigSource extends Api {

    interface ConfigCallback {
        void onConfigLoaded(Map<String, ParamBean> config, Throwable t);
    }
}
