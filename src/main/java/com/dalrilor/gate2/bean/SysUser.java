package com.dalrilor.gate2.bean;

/**
 * The logged-in account as /jwt/apiLogin returns it. The app adds password and devicesId before saving it.
 */
public class SysUser {
    private String loginName;
    private String token;
    private String password;
    private String devicesId;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDevicesId() {
        return devicesId;
    }

    public void setDevicesId(String devicesId) {
        this.devicesId = devicesId;
    }
}
