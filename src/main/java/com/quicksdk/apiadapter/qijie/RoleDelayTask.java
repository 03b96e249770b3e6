/*
 * Holds one BR SDK role and, when run, reports it through BRSdkApi.onUpRole, so a role report can
 * be posted to a Handler.
 */
package com.quicksdk.apiadapter.qijie;

import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.core.IBRSdkApi;

class RoleDelayTask implements Runnable {

    private final BRSdkRole role;

    RoleDelayTask(BRSdkRole role) {
        this.role = role;
    }

    @Override
    public void run() {
        IBRSdkApi api = BRSdkApi.getInstance();
        // The SDK instance is fetched at run time rather than captured when the task is built.
        api.onUpRole(role);
    }
}
