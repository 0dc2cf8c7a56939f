package com.dalrilor.gate2.bean;

import java.util.Date;
import java.util.Map;

/**
 * A recharge order. payStatus 0 is unpaid; payType 0 WeChat, 1 Alipay. rechargeBalance is in 1/1000 yuan. params carries the query's date range.
 */
public class AppRechargeRecord {
    private Long id;
    private Long packageId;
    private Integer payStatus;
    private Integer payType;
    private Date createTime;
    private Long rechargeBalance;
    private String remark;
    private Map<String, Object> params;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getRechargeBalance() {
        return rechargeBalance;
    }

    public void setRechargeBalance(Long rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
