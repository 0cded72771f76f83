// Stand-in for com.tencent.tauth.IUiListener of the QQ open SDK (not served): the share/sign-in result callback.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
