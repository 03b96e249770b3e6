// Stand-in for the channel SDK's callback.
package com.brsdk.android.core;

public interface BRSdkListener {

    void onLoginSuccess(String uid, String userName, String token);

    void onLoginFailed(String message);

    void onLoginCancel();

    void onSwitchAccountSuccess(String uid, String userName, String token);

    void onSwitchAccountFailed(String message);

    void onSwitchAccountCancel();

    void onLogoutSuccess();

    void onLogoutFailed(String message);
}
