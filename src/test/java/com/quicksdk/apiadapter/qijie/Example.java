/*
 * Drives the adapter end to end under Robolectric, with Recorder playing the game's side. run
 * builds an activity, registers one Recorder per job on QuickSDK and initialises SdkAdapter. It
 * then logs in, reports a role, lets the main looper run for a second and logs out, printing each
 * result the game hears.
 */
package com.quicksdk.apiadapter.qijie;

import android.app.Activity;

import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start, `mvn -q test -Dtest=Example`: does the framework's part on Robolectric's Android host.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    // The game's notifier for one job: prints each result and keeps it in heard.
    static class Recorder implements LoginNotifier, LogoutNotifier {

        /**
         * Static, so all three recorders append to one list in arrival order; UserAdapterTest
         * reads it through a static import and clears it in its setUp.
         */
        static final List<String> heard = new ArrayList<>();
        private final String job;

        Recorder(String job) {
            this.job = job;
        }

        static void register() {
            QuickSDK.getInstance().setLoginNotifier(new Recorder("login"));
            QuickSDK.getInstance().setSwitchAccountNotifier(new Recorder("switch"));
            QuickSDK.getInstance().setLogoutNotifier(new Recorder("logout"));
        }

        private void hear(String result) {
            System.out.println(job + " " + result);
            heard.add(job + " " + result);
        }

        @Override
        public void onSuccess(UserInfo info) {
            hear("success " + info.getUID());
        }

        @Override
        public void onSuccess() {
            hear("success");
        }

        @Override
        public void onFailed(String message, String trace) {
            // An empty trace leaves a trailing bar, as in "login failed account is empty|", which
            // UserAdapterTest matches exactly.
            hear("failed " + message + "|" + trace);
        }

        @Override
        public void onCancel() {
            hear("canceled");
        }
    }

    @Test
    public void run() {
        // Sends android.util.Log output, including the SDK's onUpRole line, to standard output.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder.register();
        SdkAdapter.getInstance().init(activity);

        // The player's account on the SDK's login screen, and its identity on the server
        BRSdkApi.getInstance().setAccount("10001", "player", "token-10001");
        Connect.getInstance().setIdentity("1", "20");
        UserAdapter.getInstance().login(activity);

        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("r1");
        role.setGameRoleName("剑客");
        role.setGameRoleLevel("12");
        role.setGameRoleGender("男");
        UserAdapter.getInstance().setGameRoleInfo(activity, role, false);
        // UserAdapterTest expects the online report to reach the SDK only after a one-second
        // delay, so the looper is advanced that far before logout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        UserAdapter.getInstance().logout(activity);
    }
}
