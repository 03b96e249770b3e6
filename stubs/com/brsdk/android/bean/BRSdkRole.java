// Stand-in for the channel SDK's role bean.
package com.brsdk.android.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRSdkRole {

    public enum Event { create, online, levelUp }
    public enum Gender { male, female }

    private final Map<String, Object> values = new LinkedHashMap<>();

    private BRSdkRole put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public BRSdkRole setRoleId(String value) { return put("roleId", value); }
    public BRSdkRole setRoleName(String value) { return put("roleName", value); }
    public BRSdkRole setRoleLevel(String value) { return put("roleLevel", value); }
    public BRSdkRole setServerId(String value) { return put("serverId", value); }
    public BRSdkRole setServerName(String value) { return put("serverName", value); }
    public BRSdkRole setBalance(String value) { return put("balance", value); }
    public BRSdkRole setCreateTime(String value) { return put("createTime", value); }
    public BRSdkRole setPartyId(String value) { return put("partyId", value); }
    public BRSdkRole setPartyName(String value) { return put("partyName", value); }
    public BRSdkRole setVipLevel(String value) { return put("vipLevel", value); }
    public BRSdkRole setRolePower(String value) { return put("rolePower", value); }
    public BRSdkRole setRoleEvent(Event value) { return put("roleEvent", value); }
    public BRSdkRole setReincarnation(String value) { return put("reincarnation", value); }
    public BRSdkRole setProfession(String value) { return put("profession", value); }
    public BRSdkRole setGender(Gender value) { return put("gender", value); }

    @Override
    public String toString() {
        return "BRSdkRole" + values;
    }
}
