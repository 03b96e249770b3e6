// Stand-in for the QuickSDK framework's login verification server.
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {

    private static final Connect instance = new Connect();

    private String realName;
    private String age;

    public static Connect getInstance() {
        return instance;
    }

    public void setIdentity(String realName, String age) {
        this.realName = realName;
        this.age = age;
    }

    public void login(Activity activity, UserInfo user, LoginNotifier notifier) {
        if (notifier == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getToken())) {
            notifier.onFailed("token is empty", "");
            return;
        }
        user.setRealName(realName);
        user.setAge(age);
        notifier.onSuccess(user);
    }
}
