// Stand-in for the Kuaishou (KsAdSDK) ad request (placement id and ad count).
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;
    private final int adNum;

    KsScene(Builder b) {
        this.posId = b.posId;
        this.adNum = b.adNum;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        final long posId;
        int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
