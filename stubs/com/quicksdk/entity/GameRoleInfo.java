// Stand-in for the QuickSDK framework's role bean.
package com.quicksdk.entity;

public class GameRoleInfo {

    private String gameRoleID, gameRoleName, gameRoleLevel, serverID, serverName, partyId, partyName;
    private String vipLevel, gameBalance, roleCreateTime, gameRolePower, gameRoleGender, profession;

    public String getGameRoleID() { return gameRoleID; }
    public void setGameRoleID(String value) { gameRoleID = value; }
    public String getGameRoleName() { return gameRoleName; }
    public void setGameRoleName(String value) { gameRoleName = value; }
    public String getGameRoleLevel() { return gameRoleLevel; }
    public void setGameRoleLevel(String value) { gameRoleLevel = value; }
    public String getServerID() { return serverID; }
    public void setServerID(String value) { serverID = value; }
    public String getServerName() { return serverName; }
    public void setServerName(String value) { serverName = value; }
    public String getPartyId() { return partyId; }
    public void setPartyId(String value) { partyId = value; }
    public String getPartyName() { return partyName; }
    public void setPartyName(String value) { partyName = value; }
    public String getVipLevel() { return vipLevel; }
    public void setVipLevel(String value) { vipLevel = value; }
    public String getGameBalance() { return gameBalance; }
    public void setGameBalance(String value) { gameBalance = value; }
    public String getRoleCreateTime() { return roleCreateTime; }
    public void setRoleCreateTime(String value) { roleCreateTime = value; }
    public String getGameRolePower() { return gameRolePower; }
    public void setGameRolePower(String value) { gameRolePower = value; }
    public String getGameRoleGender() { return gameRoleGender; }
    public void setGameRoleGender(String value) { gameRoleGender = value; }
    public String getProfession() { return profession; }
    public void setProfession(String value) { profession = value; }
}
