// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy of Matisse 0.5 (not served): where captures are stored.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
