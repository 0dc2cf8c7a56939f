package com.dalrilor.gate2.bean;

import java.util.Date;

/**
 * One SMS of a dialogue.
 */
public class SmsLogs {
    private Long id;
    private String devSn;
    private String devName;
    private String simNumber;
    private String smsNumber;
    private String nickname;
    private String remark;
    private String content;
    private String imageUrl;
    private String createBy;
    /** 1 = sent by the station, 0 = received. */
    private Integer smsType;
    /** 1 = read, 0 = unread. */
    private Integer readStatus;
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDevSn() { return devSn; }
    public void setDevSn(String devSn) { this.devSn = devSn; }
    public String getDevName() { return devName; }
    public void setDevName(String devName) { this.devName = devName; }
    public String getSimNumber() { return simNumber; }
    public void setSimNumber(String simNumber) { this.simNumber = simNumber; }
    public String getSmsNumber() { return smsNumber; }
    public void setSmsNumber(String smsNumber) { this.smsNumber = smsNumber; }
    public String getNickname() { return nickname; }
    public String getRemark() { return remark; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getCreateBy() { return createBy; }
    public Integer getSmsType() { return smsType; }
    public Integer getReadStatus() { return readStatus; }
    public Date getCreateTime() { return createTime; }
}
