// Stand-in for the Mintegral (MIntegralSDK) ad SDK on/off setting.
package com.mintegral.msdk.out;

public enum MTGMultiStateEnum {
    positive, negative
}
