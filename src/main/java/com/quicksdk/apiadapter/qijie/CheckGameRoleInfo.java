/*
 * Static access to one shared GameRoleInfo: setGameRoleInfo replaces it, and each getter reads a
 * single field from whichever role was set last.
 */
package com.quicksdk.apiadapter.qijie;

import android.text.TextUtils;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Keeps the role that the game last reported, and reads the values that BRSdkRole is built from.
 */
public class CheckGameRoleInfo {

    /**
     * Null until setGameRoleInfo first runs, so any getter called before that throws
     * NullPointerException.
     */
    private static GameRoleInfo roleInfo;

    public static void setGameRoleInfo(GameRoleInfo info) {
        roleInfo = info;
    }

    public static String getGameRoleID() {
        return roleInfo.getGameRoleID();
    }

    public static String getGameRoleName() {
        return roleInfo.getGameRoleName();
    }

    public static String getGameRoleLevel() {
        return roleInfo.getGameRoleLevel();
    }

    public static String getServerID() {
        return roleInfo.getServerID();
    }

    public static String getServerName() {
        return roleInfo.getServerName();
    }

    public static String getPartyName() {
        return roleInfo.getPartyName();
    }

    // Vip等级，没有可传0
    public static String getVipLevel() {
        // TextUtils.isEmpty is true for both null and "", so either gives "0"; a level of "5" is
        // returned unchanged.
        return TextUtils.isEmpty(roleInfo.getVipLevel()) ? "0" : roleInfo.getVipLevel();
    }
}
