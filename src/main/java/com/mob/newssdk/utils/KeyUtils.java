package com.mob.newssdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Turns the app key into the path part that each news base URL ends with.
 */
public class KeyUtils {

    public static String toPathKey(String appKey) {
        if (appKey == null || appKey.isEmpty()) {
            return "";
        }
        try {
            return "/" + URLEncoder.encode(appKey, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "/" + appKey;
        }
    }
}
