// Stand-in for the channel SDK, a sign-in service; setAccount is the player's entry on its screen.
package com.brsdk.android.core;

import android.util.Log;

import com.brsdk.android.bean.BRSdkRole;

import java.util.ArrayList;
import java.util.List;

public class BRSdkApi implements IBRSdkApi {

    private static final BRSdkApi instance = new BRSdkApi();

    private final List<BRSdkRole> roles = new ArrayList<>();
    private BRSdkListener listener;
    private String uid, userName, token;
    private String signedInUid;

    public static BRSdkApi getInstance() {
        return instance;
    }

    public void onInit(BRSdkListener listener) {
        this.listener = listener;
    }

    public void setAccount(String uid, String userName, String token) {
        this.uid = uid;
        this.userName = userName;
        this.token = token;
    }

    @Override
    public void onLogin() {
        checkInit();
        if (uid == null) {
            listener.onLoginCancel();
        } else if (uid.isEmpty()) {
            listener.onLoginFailed("account is empty");
        } else {
            signedInUid = uid;
            listener.onLoginSuccess(uid, userName, token);
        }
    }

    public void switchAccount(String uid, String userName, String token) {
        checkInit();
        if (uid == null) {
            listener.onSwitchAccountCancel();
        } else if (uid.isEmpty()) {
            listener.onSwitchAccountFailed("account is empty");
        } else {
            signedInUid = uid;
            listener.onSwitchAccountSuccess(uid, userName, token);
        }
    }

    @Override
    public void onLogout() {
        checkInit();
        if (signedInUid == null) {
            listener.onLogoutFailed("not logged in");
        } else {
            signedInUid = null;
            listener.onLogoutSuccess();
        }
    }

    @Override
    public void onUpRole(BRSdkRole role) {
        Log.d("BRSdkApi", "onUpRole: " + role);
        roles.add(role);
    }

    public List<BRSdkRole> getRoles() {
        return roles;
    }

    private void checkInit() {
        if (listener == null) {
            throw new IllegalStateException("onInit was never called");
        }
    }
}
