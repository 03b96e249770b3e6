// Stand-in for the channel SDK's API interface.
package com.brsdk.android.core;

import com.brsdk.android.bean.BRSdkRole;

public interface IBRSdkApi {

    void onLogin();

    void onLogout();

    void onUpRole(BRSdkRole role);
}
