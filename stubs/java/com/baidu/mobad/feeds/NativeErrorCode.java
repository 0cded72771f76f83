// Stand-in for the Baidu (mobads) ad SDK feed error codes.
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}
