package com.dalrilor.gate2.bean;

/**
 * A contacts-blacklist entry.
 */
public class SmsBlacklist {
    private Long id;
    private String smsNumber;
    private String nickname;
    private String remark;

    public Long getId() {
        return id;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    public void setSmsNumber(String smsNumber) {
        this.smsNumber = smsNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
