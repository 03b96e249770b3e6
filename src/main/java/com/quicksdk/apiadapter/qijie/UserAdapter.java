/*
 * Bridges QuickSDK's user calls to the BR SDK and relays the outcomes back to QuickSDK's
 * notifiers. login and logout call into BRSdkApi, and a synchronous exception there becomes an
 * immediate failure. The public loginSuccessed, switchAccountSuccessed, failure, cancel and
 * logoutSuccessed methods check results through Connect where needed, keep userInfo current and
 * notify whichever QuickSDK listener is registered. setGameRoleInfo turns a GameRoleInfo into a
 * BRSdkRole and reports it. A flag set on login success makes the first later non-create report an
 * online event, which is sent one second late on the main thread.
 */
package com.quicksdk.apiadapter.qijie;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.core.IBRSdkApi;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;

public class UserAdapter implements IUserAdapter {

    /**
     * Set by loginSuccessed and switchAccountSuccessed and cleared by logoutSuccessed; null before
     * any login, so getUserInfo can return null.
     */
    private UserInfo userInfo = null;
    private String TAG = ActivityAdapter.tag;
    private Handler mHandler;

    /**
     * True from loginSuccessed until the next setGameRoleInfo call with isCreate false, which
     * consumes it; this marks only the first such report after each login as an online event.
     */
    private boolean enterGame = false;

    /**
     * 登录
     *
     * @param activity
     */
    @Override
    public void login(Activity activity) {
        Log.d(TAG, "login");
        try {
            BRSdkApi.getInstance().onLogin();
        } catch (Exception e) {
            // A synchronous failure is reported to the collector, then passed to the game's login
            // listener through loginFailed.
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    // 静默登录 (自动登录)
    public void silenceLogin(Activity context) {
        Log.d(TAG, "silenceLogin: 七界 SDK 不支持静默登录");
    }

    /**
     * 注销
     *
     * @param activity
     */
    @Override
    public void logout(Activity activity) {
        Log.d(TAG, "logout");
        try {
            BRSdkApi.getInstance().onLogout();
        } catch (Exception e) {
            // Same pattern as login: report the exception, then tell the logout listener through
            // logoutFailed.
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);

        }

    }

    /**
     * 上传角色信息
     *
     * @param activity
     */
    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        Log.d(TAG, "setGameRoleInfo");
        // The CheckGameRoleInfo getters used in the builder below read the values stored by this
        // call, so this call must come first.
        CheckGameRoleInfo.setGameRoleInfo(roleInfo);

        // 在 SDK setGameRoleInfo API 的基础上支持七界回调的 event 字段
        BRSdkRole.Event event = BRSdkRole.Event.levelUp;
        // Example: isCreate true gives create even when enterGame is set, and the flag is left for
        // the next call; isCreate false with enterGame true gives online and clears the flag; in
        // every other case the event stays levelUp.
        if (isCreate) {
            event = BRSdkRole.Event.create;
        } else if (enterGame) {
            enterGame = false;
            event = BRSdkRole.Event.online;
        }

        // 性别，仅以 "男" 结尾时为 BRSdkRole.Gender.male，否则为 BRSdkRole.Gender.female
        BRSdkRole.Gender gender = BRSdkRole.Gender.male;
        String sex = roleInfo.getGameRoleGender();
        // Example: "男" or "战士男" gives male, while null, "", or "女" gives female.
        if (sex != null && sex.endsWith("男")) {
            gender = BRSdkRole.Gender.male;
        } else {
            gender = BRSdkRole.Gender.female;
        }

        // 职业 缺省 ""
        String profession = TextUtils.isEmpty(roleInfo.getProfession()) ? "" : roleInfo.getProfession();
        // Empty or null numeric fields default to "0" and text fields to "", so none of these
        // setters receives null.
        String balance = TextUtils.isEmpty(roleInfo.getGameBalance()) ? "0" : roleInfo.getGameBalance();
        String createTime = TextUtils.isEmpty(roleInfo.getRoleCreateTime()) ? "0" : roleInfo.getRoleCreateTime();
        String partyId = TextUtils.isEmpty(roleInfo.getPartyId()) ? "" : roleInfo.getPartyId();
        String rolePower = TextUtils.isEmpty(roleInfo.getGameRolePower()) ? "0" : roleInfo.getGameRolePower();
        BRSdkRole sdkRole = new BRSdkRole()
                // 角色ID -> 玩家游戏服务器中的角色ID
                .setRoleId(CheckGameRoleInfo.getGameRoleID())
                // 角色名称 -> 传递你游戏内玩家的角色名字
                .setRoleName(CheckGameRoleInfo.getGameRoleName())
                // 角色等级 -> 传递你游戏内玩家的角色等级
                .setRoleLevel(CheckGameRoleInfo.getGameRoleLevel())
                // 区服id -> 传递服务器id
                .setServerId(CheckGameRoleInfo.getServerID())
                // 服务器名称 -> 传递你游戏内玩家的服务器名字
                .setServerName(CheckGameRoleInfo.getServerName())
                // 游戏币
                .setBalance(balance)
                // 角色创建时间
                .setCreateTime(createTime)
                // 帮派ID
                .setPartyId(partyId)
                // 帮派名称
                .setPartyName(CheckGameRoleInfo.getPartyName())
                // Vip等级 -> 传递你游戏内玩家的vip等级，没有可传0
                .setVipLevel(CheckGameRoleInfo.getVipLevel())
                // 战力值
                .setRolePower(rolePower)
                // 事件类型
                .setRoleEvent(event)
                // 轮回次数
                .setReincarnation("1")
                // 职业, 缺省 ""
                .setProfession(profession)
                // 性别
                .setGender(gender);

        Log.d(TAG, "setGameRoleInfo: event == " + event);

        IBRSdkApi api = BRSdkApi.getInstance();
        // 创建角色，直接上报
        if(event == BRSdkRole.Event.create) {
            // A create event and a levelUp event are both reported at once. Only online is
            // deferred.
            api.onUpRole(sdkRole);
        } else if(event == BRSdkRole.Event.online) {
            // 登录后首次进入游戏，延迟 1 秒在主线程上报
            Handler handler = new Handler(Looper.getMainLooper());
            // RoleDelayTask runs on the main looper one second after this method returns, so the
            // online report reaches the SDK later than the call.
            handler.postDelayed(new RoleDelayTask(sdkRole), 1000);
        } else {
            // 直接上报 role 信息
            api.onUpRole(sdkRole);
        }
    }

    /**
     * 获取登录用户信息
     *
     * @param activity
     */
    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    /**
     * Stores the credentials and arms enterGame before Connect checks them, so the game's login
     * listener hears the result only from the callbacks below.
     */
    public void loginSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(TAG, "login successed");
        enterGame = true;
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);

        Connect.getInstance().login(activity, userInfo, new LoginNotifier() {

            @Override
            public void onSuccess(UserInfo info) {

                Log.d(TAG, "arg0.getUID()=======" + info.getUID());
                Log.d(TAG, "arg0.getUserName()=======" + info.getUserName());
                // Tokens are never logged; a present token shows as "***" and an absent one as an
                // empty string.
                Log.d(TAG, "arg0.getToken()=======" + (TextUtils.isEmpty(info.getToken()) ? "" : "***"));
                Log.d(TAG, "arg0.getChannelToken()=======" + (TextUtils.isEmpty(info.getChannelToken()) ? "" : "***"));
                Log.d(TAG, "arg0.getRealName()=======" + info.getRealName());
                Log.d(TAG, "arg0.getAge()=======" + info.getAge());
                Log.d(TAG, "arg0.getExtra()=======" + info.getExtra());

                boolean toAdult = false;

                if (!TextUtils.isEmpty(info.getRealName())) {
                    // Only the exact string "1" sets the adult flag; any other value, or an empty
                    // one, leaves it false.
                    toAdult = info.getRealName().equals("1");
                }

                int age = 0;
                // Example: "18" gives 18; empty, "null" or "abc" give 0, because the parse
                // exception is caught and ignored.
                if (!TextUtils.isEmpty(info.getAge()) && !info.getAge().equals("null")) {
                    try {
                        age = Integer.parseInt(info.getAge());
                    } catch (Exception e) {

                    }
                }
                // The stored userInfo gets the normalised age, while the info passed to the
                // listener keeps the server's raw value.
                userInfo.setAge("" + age);

                userInfo.setRealName(info.getRealName());

                // ExtendAdapter gets the adult flag and age before the game's listener is told of
                // the login.
                ExtendAdapter.getInstance().setAdultChannel(toAdult);
                ExtendAdapter.getInstance().setAgeChannel(age);

                // Each notifier call in this class is null-checked. With no listener registered,
                // the result is dropped.
                if (QuickSDK.getInstance().getLoginNotifier() != null) {
                    QuickSDK.getInstance().getLoginNotifier().onSuccess(info);
                }
            }

            @Override
            public void onFailed(String message, String trace) {

                if (QuickSDK.getInstance().getLoginNotifier() != null) {
                    // A "登录失败:" prefix is added to the message, and a null trace becomes the
                    // string "null".
                    QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败:" + message, "" + trace);
                }
            }

            @Override
            public void onCancel() {

                if (QuickSDK.getInstance().getLoginNotifier() != null) {
                    QuickSDK.getInstance().getLoginNotifier().onCancel();
                }
            }

        });
    }


    public void loginFailed(Throwable exp) {
        Log.e(TAG, "login failed");
        SdkAdapter.printThrowableInfo(exp);

        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // Sends the throwable's message, with an empty trace, to the login listener.
            QuickSDK.getInstance().getLoginNotifier().onFailed(exp.getMessage(), "");
        }
    }

    public void loginFailed(String content) {
        Log.e(TAG, "login failed content：" + content);

        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // A null content is sent as "", never null.
            QuickSDK.getInstance().getLoginNotifier().onFailed(content == null ? "" : content, "");
        }
    }

    public void loginCanceled() {
        Log.d(TAG, "login canceled");

        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    /**
     * Unlike loginSuccessed, this leaves enterGame unchanged and hands Connect the switch-account
     * notifier directly, so its result goes to the game without being handled here.
     */
    public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(TAG, "switchAccount successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);

        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    public void switchAccountFailed(String content) {
        Log.e(TAG, "switchAccount failed content：" + content);

        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(content == null ? "" : content, "");
        }
    }

    public void switchAccountCanceled() {
        Log.d(TAG, "switchAccount canceled");

        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }

    public void logoutSuccessed() {
        Log.d(TAG, "logout successed");
        // Cleared before notifying, so a listener calling getUserInfo gets null.
        userInfo = null;

        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void logoutFailed(Throwable exp) {
        Log.e(TAG, "logout failed");
        SdkAdapter.printThrowableInfo(exp);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(exp.getMessage(), "");
        }
    }

    public void logoutFailed(String content) {
        Log.e(TAG, "logout failed content：" + content);

        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(content == null ? "" : content, "");
        }
    }

    private static class AdapterHolder {
        /**
         * Holder-class initialisation runs once, on the first getInstance call, so every caller
         * shares this one adapter and its login state.
         */
        private static UserAdapter adapter = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.adapter;
    }

}
