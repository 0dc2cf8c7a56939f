/*
 * Collects waybill search filters: user, recipient phone, bill code, status, carrier, box number
 * and a creation time range. The two time bounds are kept both as fields and as entries in the
 * params map, which starts as an empty HashMap. toString prints every field, including that map.
 */
package com.dalrilor.gate2.bean;

import java.util.HashMap;
import java.util.Map;

public class QueryCriteria {
	/** 创建用户ID */
    private String loginName;

    /** 收件人手机号 */
    private String receiptPhone;

    /** 单号 */
    private String billcode;

    /** 物流状态（0：未出库，1：已出库，2：已退件） */
    private Integer waybillStatus;

    /** 物流公司ID */
    private Integer logisticsCompanyId;

    /** 格口号 */
    private String boxNo;

    /** 查询Key-Value */
    private Map<String, Object> params = new HashMap<>();

    private String beginCreateTime;
    
    private String endCreateTime;

	public String getBeginCreateTime() {
		return beginCreateTime;
	}

	public String getBillcode() {
		return billcode;
	}

	public String getBoxNo() {
		return boxNo;
	}

	public String getEndCreateTime() {
		return endCreateTime;
	}

	public String getLoginName() {
		return loginName;
	}

	public Integer getLogisticsCompanyId() {
		return logisticsCompanyId;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public String getReceiptPhone() {
		return receiptPhone;
	}

	public Integer getWaybillStatus() {
		return waybillStatus;
	}

	public void setBeginCreateTime(String beginCreateTime) {
		this.beginCreateTime = beginCreateTime;
		// Copies the bound into params under beginCreateTime, storing null as the value if null is
		// passed. This throws if params was set to null beforehand.
		params.put("beginCreateTime",beginCreateTime);
	}

	public void setBillcode(String billcode) {
		this.billcode = billcode;
	}

	public void setBoxNo(String boxNo) {
		this.boxNo = boxNo;
	}

	public void setEndCreateTime(String endCreateTime) {
		this.endCreateTime = endCreateTime;
		// Copies the bound into params under endCreateTime in the same way.
		params.put("endCreateTime",endCreateTime);
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setLogisticsCompanyId(Integer logisticsCompanyId) {
		this.logisticsCompanyId = logisticsCompanyId;
	}

	/**
	 * Replaces the whole map and drops any time bounds copied into the old one, so set the times
	 * after this call if they must appear in the new map.
	 */
	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	public void setReceiptPhone(String receiptPhone) {
		this.receiptPhone = receiptPhone;
	}

	public void setWaybillStatus(Integer waybillStatus) {
		this.waybillStatus = waybillStatus;
	}

	@Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QueryCriteria{");
        sb.append("loginName='").append(loginName).append('\'');
        sb.append(", receiptPhone='").append(receiptPhone).append('\'');
        sb.append(", billcode='").append(billcode).append('\'');
        sb.append(", waybillStatus=").append(waybillStatus);
        sb.append(", boxNo='").append(boxNo).append('\'');
        sb.append(", logisticsCompanyId=").append(logisticsCompanyId);
        // The time bounds appear twice in the output, once inside params and again as their own
        // fields.
        sb.append(", params=").append(params);
        sb.append(", beginCreateTime='").append(beginCreateTime).append('\'');
        sb.append(", endCreateTime='").append(endCreateTime).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
