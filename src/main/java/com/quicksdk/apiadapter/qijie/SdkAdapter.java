/*
 * Connects the channel SDK's callbacks to UserAdapter. init stores the activity and hands this
 * singleton to BRSdkApi.onInit as its BRSdkListener. From then on, each of the eight callbacks
 * forwards to the UserAdapter method for the same job and outcome. The stored activity is passed
 * on only for login and switch-account success. The static printThrowableInfo logs a stack trace
 * under ActivityAdapter.tag.
 */
package com.quicksdk.apiadapter.qijie;

import android.app.Activity;
import android.util.Log;

import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.core.BRSdkListener;

/**
 * Initialises BRSdkApi and, as its listener, hands each of its results to the matching
 * UserAdapter handler.
 */
public class SdkAdapter implements BRSdkListener {

    /**
     * Written only by init, and kept by the singleton, so calling init again with another activity
     * replaces it for later successes.
     */
    private Activity activity;

    /**
     * 初始化
     *
     * @param activity 登录和切换账号成功时交给 UserAdapter
     */
    public void init(Activity activity) {
        Log.d(ActivityAdapter.tag, "init");
        this.activity = activity;
        BRSdkApi.getInstance().onInit(this);
    }

    @Override
    public void onLoginSuccess(String uid, String userName, String token) {
        UserAdapter.getInstance().loginSuccessed(activity, uid, userName, token);
    }

    @Override
    public void onLoginFailed(String message) {
        UserAdapter.getInstance().loginFailed(message);
    }

    @Override
    public void onLoginCancel() {
        UserAdapter.getInstance().loginCanceled();
    }

    @Override
    public void onSwitchAccountSuccess(String uid, String userName, String token) {
        UserAdapter.getInstance().switchAccountSuccessed(activity, uid, userName, token);
    }

    @Override
    public void onSwitchAccountFailed(String message) {
        UserAdapter.getInstance().switchAccountFailed(message);
    }

    @Override
    public void onSwitchAccountCancel() {
        UserAdapter.getInstance().switchAccountCanceled();
    }

    @Override
    public void onLogoutSuccess() {
        UserAdapter.getInstance().logoutSuccessed();
    }

    @Override
    public void onLogoutFailed(String message) {
        UserAdapter.getInstance().logoutFailed(message);
    }

    public static void printThrowableInfo(Throwable exp) {
        // Logs the full stack trace at error level, built by Log.getStackTraceString.
        Log.e(ActivityAdapter.tag, Log.getStackTraceString(exp));
    }

    /**
     * The holder class creates the single instance lazily, and class initialisation makes that
     * creation thread-safe.
     */
    private static class AdapterHolder {
        private static SdkAdapter adapter = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.adapter;
    }
}
