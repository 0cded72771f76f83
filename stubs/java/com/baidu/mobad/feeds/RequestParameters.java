// Stand-in for the Baidu (mobads) ad SDK feed request parameters.
package com.baidu.mobad.feeds;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    public final int downloadAppConfirmPolicy;
    public final Map<String, String> extras;

    RequestParameters(Builder b) {
        this.downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
        this.extras = b.extras;
    }

    public static class Builder {
        int downloadAppConfirmPolicy;
        final Map<String, String> extras = new HashMap<>();

        public Builder downloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
