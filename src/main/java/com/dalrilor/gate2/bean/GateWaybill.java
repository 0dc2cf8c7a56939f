/*
 * Models one waybill from intake to pickup: the linked face and face group ids, the bill code and
 * recipient phone with their suffixes, the box number, inbound and outbound images and times, the
 * status, the carrier id, an optional query record and a free-form params map. Besides plain
 * accessors, several read-only methods turn raw fields into display strings. Dates go through
 * DateFormatter, the carrier id goes through LogisticsCompany, the status goes through a fixed
 * switch, and query details come from the attached GateQueryRecord. Each of these returns an empty
 * string or a fallback label when its source is null.
 */
package com.dalrilor.gate2.bean;

import com.dalrilor.gate2.utils.DateFormatter;

import java.util.Date;
import java.util.Map;

/**
 * 功能描述：物流单实体
 */
public class GateWaybill {

    /** 主键 */
    private Long id;

    /** 人脸Id，关联GATE_FACE表ID */
    private Long faceId;

    /** 人脸组Id，关联GATE_FACE表ID */
    private Long faceGroupId;

    /** 创建用户ID */
    private String loginName;

    /** 单号 */
    private String billcode;

    /** 单号后四位 */
    private String billcodeSuffix;

    /** 收件人手机号 */
    private String receiptPhone;

    /** 收件人手机号后缀 */
    private String receiptPhoneSuffix;

    /** 虚拟工号 */
    private String virtualNumber;

    /** 物流单入库图像 */
    private String inBoundImage;

    /** 签收人人脸图像 */
    private String outBoundFaceImage;

    /** 签收图像 */
    private String outBoundImage;

    /** 物流状态（0：未出库，1：已出库，2：已退件） */
    private Integer waybillStatus;

    /** 物流公司ID */
    private Integer logisticsCompanyId;

    /** 格口号 */
    private String boxNo;

    /** 入库时间 */
    private Date inBoundTime;

    /** 出库时间 */
    private Date outBoundTime;

    /** 物流单创建时间 */
    private Date createTime;

    /** 查询记录 */
    private GateQueryRecord queryRecord;

    /** 备注 */
    private String remark;

    public String getBillcode() {
		return billcode;
	}

	public String getBillcodeSuffix() {
		return billcodeSuffix;
	}

	public String getBoxNo() {
		return boxNo;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
     * 实体转换：将原日期字段进行格式化处理，主要用于前端展示使用
     */
    
    public String getCreateTimeFormat() {
        // A null creation time yields an empty string, so display code never has to check for
        // null.
        if (createTime != null) return DateFormatter.format(createTime);
        else return "";
    }

	public Long getFaceGroupId() {
		return faceGroupId;
	}

	public Long getFaceId() {
		return faceId;
	}

	public Long getId() {
		return id;
	}

	public String getInBoundImage() {
		return inBoundImage;
	}

	public Date getInBoundTime() {
		return inBoundTime;
	}

	public String getLoginName() {
		return loginName;
	}

	public Integer getLogisticsCompanyId() {
		return logisticsCompanyId;
	}

	public String getOutBoundFaceImage() {
		return outBoundFaceImage;
	}

	public String getOutBoundImage() {
		return outBoundImage;
	}

	public Date getOutBoundTime() {
		return outBoundTime;
	}

	/**
	 * Follows the same pattern as the creation time: the result is an empty string while there is
	 * no outbound time.
	 */
	public String getOutBoundTimeFormat() {
		if (outBoundTime != null) return DateFormatter.format(outBoundTime);
        else return "";
	}

	/**
	 * Unlike the map in QueryCriteria, this one has no default and stays null until setParams is
	 * called.
	 */
	private Map<String, Object> params;

    public Map<String, Object> getParams() {
		return params;
	}

	public GateQueryRecord getQueryRecord() {
		return queryRecord;
	}

	/**
	 * Needs both an attached record and a record time; if either is missing, the result is empty.
	 */
	public String getQueryTimeFormat() {
		if (queryRecord != null && queryRecord.getCreateTime() != null) return DateFormatter.format(queryRecord.getCreateTime());
        else return "";
	}

	/**
	 * Checks queryType for null before delegating, because GateQueryRecord.getQueryTypeFormat
	 * unboxes it. Type 1 yields the self-service label followed by 时间, and any other value yields
	 * the staff label followed by 时间.
	 */
	public String getQueryTypeFormat() {
		if (queryRecord != null && queryRecord.getQueryType() != null) return queryRecord.getQueryTypeFormat() + "时间";
        else return "";
	}

	public String getReceiptPhone() {
		return receiptPhone;
	}

	public String getReceiptPhoneSuffix() {
		return receiptPhoneSuffix;
	}

	public String getRemark() {
		return remark;
	}

	/**
     * 实体转换：将原日期字段进行格式化处理，主要用于前端展示使用
     */
    
    public String getScanTimeFormat() {
        // Reads inBoundTime, so the scan time shown is the inbound time.
        if (inBoundTime != null) return DateFormatter.format(inBoundTime);
        else return "";
    }

	public String getVirtualNumber() {
		return virtualNumber;
	}

	public Integer getWaybillStatus() {
		return waybillStatus;
	}

	/**
	 * A null carrier id maps straight to UNKNOWN. Any other id goes through convert, which also
	 * falls back to UNKNOWN, so company is never null when its name is read. For example, id 3
	 * yields the ZTO name and id 99 yields the unrecognised label.
	 */
	public String logisticsCompanyFormat() {
		LogisticsCompany.Company company = null;
		if (logisticsCompanyId == null) {
			company = LogisticsCompany.Company.UNKNOWN;
		} else {
			company = LogisticsCompany.INSTANCE.convert(logisticsCompanyId);
		}
		return company.getLogisticsCompanyName();
	}

    public void setBillcode(String billcode) {
		this.billcode = billcode;
	}

    public void setBillcodeSuffix(String billcodeSuffix) {
		this.billcodeSuffix = billcodeSuffix;
	}

    public void setBoxNo(String boxNo) {
		this.boxNo = boxNo;
	}

    public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

    public void setFaceGroupId(Long faceGroupId) {
		this.faceGroupId = faceGroupId;
	}

    public void setFaceId(Long faceId) {
		this.faceId = faceId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInBoundImage(String inBoundImage) {
		this.inBoundImage = inBoundImage;
	}

	public void setInBoundTime(Date inBoundTime) {
		this.inBoundTime = inBoundTime;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setLogisticsCompanyId(Integer logisticsCompanyId) {
		this.logisticsCompanyId = logisticsCompanyId;
	}

	public void setOutBoundFaceImage(String outBoundFaceImage) {
		this.outBoundFaceImage = outBoundFaceImage;
	}

	public void setOutBoundImage(String outBoundImage) {
		this.outBoundImage = outBoundImage;
	}

	public void setOutBoundTime(Date outBoundTime) {
		this.outBoundTime = outBoundTime;
	}

	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	public void setQueryRecord(GateQueryRecord queryRecord) {
		this.queryRecord = queryRecord;
	}

	public void setReceiptPhone(String receiptPhone) {
		this.receiptPhone = receiptPhone;
	}

	public void setReceiptPhoneSuffix(String receiptPhoneSuffix) {
		this.receiptPhoneSuffix = receiptPhoneSuffix;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setVirtualNumber(String virtualNumber) {
		this.virtualNumber = virtualNumber;
	}

	public void setWaybillStatus(Integer waybillStatus) {
		this.waybillStatus = waybillStatus;
	}

	public String statusFormat() {
		// A null status is treated as 0, so an unset waybill shows the not-yet-out label.
		Integer status = waybillStatus == null ? 0 : waybillStatus;
		String statusStr = "";
		// Only codes 0, 1 and 2 have labels; any other code, such as 3, matches no case and
		// returns the empty string.
		switch (status) {
			case 0:
				statusStr = "未出库";
				break;
			case 1:
				statusStr = "已出库";
				break;
			case 2:
				statusStr = "已退件";
				break;
		}
		return statusStr;
	}
}
