/*
 * Carries one face monitoring alert as a plain mutable bean: the linked gate face id, the user,
 * the alert reason, the read status, the alert time, a query count and the recognition image.
 * Accessors read and write single fields with no checks or conversions.
 */
package com.dalrilor.gate2.bean;

import java.util.Date;

public class FaceMonitorMsg {
	/** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 人脸ID，关联GATE_FACE表ID */
    private Long gateFaceId;

    /** 创建用户ID */
    private String loginName;

    /** 告警原因 */
    private String remark;

    /** 阅读状态（0：未读，1：已读） */
    private Integer readStatus;

    /** 告警时间 */
    private Date createTime;

    /** 查询次数 */
    private Integer queryCount;

    /** 识别图像 */
    private String recognitionImage;
    
    public Date getCreateTime() {
		return createTime;
	}

	public Long getGateFaceId() {
		return gateFaceId;
	}

	public Long getId() {
		return id;
	}

	public String getLoginName() {
		return loginName;
	}

	/**
	 * The count is boxed and stays null until set, so callers doing arithmetic on it must handle
	 * null before unboxing.
	 */
	public Integer getQueryCount() {
		return queryCount;
	}

	/**
	 * The field's own comment says this holds 0 or 1, but nothing here enforces that range, and
	 * the value is null while unset.
	 */
	public Integer getReadStatus() {
		return readStatus;
	}

	public String getRecognitionImage() {
		return recognitionImage;
	}

	public String getRemark() {
		return remark;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setGateFaceId(Long gateFaceId) {
		this.gateFaceId = gateFaceId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setQueryCount(Integer queryCount) {
		this.queryCount = queryCount;
	}

	public void setReadStatus(Integer readStatus) {
		this.readStatus = readStatus;
	}

	public void setRecognitionImage(String recognitionImage) {
		this.recognitionImage = recognitionImage;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
