// Stand-in for the native library "util" (com.lordara.common.a_2 / NativeUtil): device id and signing, which cannot be had here.
package com.lordara.common;

import java.util.UUID;

public class NativeUtil {

    /**
     * One id for this process, in place of the device id the native library reads.
     */
    public static final String DEVICE_ID = UUID.randomUUID().toString();

    /**
     * Signing is native; the stand-in hands the text on unchanged.
     */
    public static String e(String key) {
        return key;
    }

    public static String r() {
        return DEVICE_ID;
    }
}
