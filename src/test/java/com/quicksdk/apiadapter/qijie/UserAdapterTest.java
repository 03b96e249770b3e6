/*
 * Checks, on Robolectric, what the game should hear for login, switch account, logout and role
 * reports. The tests drive the channel SDK directly and read Example.Recorder.heard, ExtendAdapter
 * and the SDK's role list. Every collaborator is a singleton that outlives a test, so setUp
 * restores a known state first.
 */
package com.quicksdk.apiadapter.qijie;

import static com.quicksdk.apiadapter.qijie.Example.Recorder.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.net.Connect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Each job through UserAdapter as SdkAdapter joins it.
@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {

    private final UserAdapter adapter = UserAdapter.getInstance();
    private final BRSdkApi sdk = BRSdkApi.getInstance();
    /**
     * getRoles returns the SDK's own list rather than a copy, so clearing or reading this reaches
     * every role passed to onUpRole.
     */
    private final List<?> roles = sdk.getRoles();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Example.Recorder.register();
        SdkAdapter.getInstance().init(activity);
        // Must follow init, because onLogout throws without a listener. It ends any sign-in left
        // by an earlier test, and whatever result it sends the game is dropped when heard is
        // cleared last.
        sdk.onLogout();
        roles.clear();
        Connect.getInstance().setIdentity(null, null);
        heard.clear();
    }

    private void login(String uid, String token) {
        sdk.setAccount(uid, "name", token);
        adapter.login(activity);
    }

    /**
     * Sets the identity, logs in, then checks ExtendAdapter and the user's age string; for example
     * ("0", "abc") is expected to give adult false and age 0, shown as "0".
     */
    private void assertIdentity(String realName, String age, boolean adult, int ageChannel) {
        Connect.getInstance().setIdentity(realName, age);
        login("u1", "t1");
        assertEquals(adult, ExtendAdapter.getInstance().isAdultChannel());
        assertEquals(ageChannel, ExtendAdapter.getInstance().getAgeChannel());
        assertEquals("" + ageChannel, adapter.getUserInfo(activity).getAge());
    }

    @Test
    public void loginReachesGameWithTheVerifiedIdentity() {
        assertIdentity("1", "17", true, 17);
        assertEquals(Arrays.asList("login success u1"), heard);
        assertEquals("u1", adapter.getUserInfo(activity).getUID());
        assertIdentity("0", "abc", false, 0);
        assertIdentity("1", "null", true, 0);
    }

    @Test
    public void loginFailuresAndCancelReachGame() {
        login("", "t1");
        login(null, null);
        login("u1", "");
        // Clearing the listener makes the next onLogin throw IllegalStateException, which the game
        // is expected to hear as a login failure carrying that message; the next setUp registers
        // SdkAdapter again.
        sdk.onInit(null);
        login("u1", "t1");
        assertEquals(Arrays.asList("login failed account is empty|", "login canceled",
                "login failed 登录失败:token is empty|", "login failed onInit was never called|"), heard);
    }

    /**
     * Puts the same value into six optional fields and returns the SDK's whole role list as text,
     * so later calls show every report sent so far.
     */
    private String report(String gender, String value, boolean isCreate) {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleGender(gender);
        role.setGameBalance(value);
        role.setRoleCreateTime(value);
        role.setPartyId(value);
        role.setGameRolePower(value);
        role.setProfession(value);
        role.setVipLevel(value);
        adapter.setGameRoleInfo(activity, role, isCreate);
        return roles.toString();
    }

    @Test
    public void roleReportsOnlineOnceAfterLoginThenLevelUpOrCreate() {
        login("u1", "t1");
        assertEquals("[]", report("男", "5", false));
        // One millisecond short of a second, nothing has reached the SDK; the next millisecond
        // releases the online report built from the first call's values.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertTrue(roles.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        report("女", null, false);
        String sent = report(null, null, true);
        // Expected fields after null values: the numbers become 0, the party id and profession
        // become empty, and a null gender is expected as female, like "女".
        String defaults = "balance=0, createTime=0, partyId=, partyName=null, vipLevel=0, rolePower=0, roleEvent=";
        assertTrue(sent.contains("balance=5, createTime=5, partyId=5, partyName=null, vipLevel=5, rolePower=5, "
                + "roleEvent=online, reincarnation=1, profession=5, gender=male}"));
        assertTrue(sent.contains(defaults + "levelUp, reincarnation=1, profession=, gender=female}"));
        assertTrue(sent.endsWith(defaults + "create, reincarnation=1, profession=, gender=female}]"));
    }

    @Test
    public void switchAccountReachesGame() {
        sdk.switchAccount("u2", "n2", "t2");
        assertEquals("u2", adapter.getUserInfo(activity).getUID());
        sdk.switchAccount("", "n3", "t3");
        sdk.switchAccount(null, null, null);
        assertEquals(Arrays.asList("switch success u2", "switch failed account is empty|", "switch canceled"), heard);
    }

    @Test
    public void logoutReachesGame() {
        login("u1", "t1");
        adapter.logout(activity);
        assertNull(adapter.getUserInfo(activity));
        adapter.logout(activity);
        sdk.onInit(null);
        adapter.logout(activity);
        assertEquals(Arrays.asList("login success u1", "logout success", "logout failed not logged in|",
                "logout failed onInit was never called|"), heard);
    }
}
