// Stand-in for the Mintegral (MIntegralSDK) ad SDK advanced native ad listener.
package com.mintegral.msdk.out;

public interface NativeAdvancedAdListener {
    void onLoadFailed(String msg);

    void onLoadSuccessed();

    void onLogImpression();

    void onClick();

    void onLeaveApp();

    void showFullScreen();

    void closeFullScreen();

    void onClose();
}
