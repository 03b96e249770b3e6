// Stand-in for the QuickSDK framework's user bean.
package com.quicksdk.entity;

public class UserInfo {

    private String uid, userName, token, channelToken, realName, age, extra;

    public String getUID() { return uid; }
    public void setUID(String value) { uid = value; }
    public String getUserName() { return userName; }
    public void setUserName(String value) { userName = value; }
    public String getToken() { return token; }
    public void setToken(String value) { token = value; }
    public String getChannelToken() { return channelToken; }
    public String getRealName() { return realName; }
    public void setRealName(String value) { realName = value; }
    public String getAge() { return age; }
    public void setAge(String value) { age = value; }
    public String getExtra() { return extra; }
}
