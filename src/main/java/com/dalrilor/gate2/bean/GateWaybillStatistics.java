/*
 * Holds the minimal fields kept for waybill statistics: id, user, bill code, status and carrier
 * id, as plain getters and setters.
 */
package com.dalrilor.gate2.bean;

/**
 * 物流单统计实体
 */
public class GateWaybillStatistics {
	/** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 创建用户ID */
    private String loginName;

    /** 单号 */
    private String billcode;

    /** 物流状态 */
    private Integer waybillStatus;

    /** 物流公司ID */
    private Long logisticsCompanyId;

	public String getBillcode() {
		return billcode;
	}

	public Long getId() {
		return id;
	}

	public String getLoginName() {
		return loginName;
	}

	/**
	 * The carrier id is a Long here, while GateWaybill and LogisticsCompany.convert use Integer,
	 * so it has to be converted to Integer before it can be looked up.
	 */
	public Long getLogisticsCompanyId() {
		return logisticsCompanyId;
	}

	public Integer getWaybillStatus() {
		return waybillStatus;
	}

	public void setBillcode(String billcode) {
		this.billcode = billcode;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setLogisticsCompanyId(Long logisticsCompanyId) {
		this.logisticsCompanyId = logisticsCompanyId;
	}

	public void setWaybillStatus(Integer waybillStatus) {
		this.waybillStatus = waybillStatus;
	}
}
