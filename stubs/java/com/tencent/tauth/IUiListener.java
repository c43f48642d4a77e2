// Stand-in for the QQ SDK (a sign-in service, not served by a registry): the listener a QQ call answers to.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
