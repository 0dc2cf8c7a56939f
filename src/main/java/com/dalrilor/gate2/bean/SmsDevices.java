package com.dalrilor.gate2.bean;

/**
 * An SMS gateway device of the account.
 */
public class SmsDevices {
    private Long id;
    private String devSn;
    private String devName;
    private String simNumber;
    private String remark;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getDevSn() { return devSn; }
    public void setDevSn(String devSn) { this.devSn = devSn; }
    public String getDevName() { return devName; }
    public void setDevName(String devName) { this.devName = devName; }
    public String getSimNumber() { return simNumber; }
    public void setSimNumber(String simNumber) { this.simNumber = simNumber; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
