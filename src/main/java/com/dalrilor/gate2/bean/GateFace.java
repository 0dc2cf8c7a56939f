/*
 * Describes one stored face record as a plain mutable bean: the owning user and token, the face
 * image address, the creation time, source and status codes, and a remark. Other beans refer to it
 * through their gate face id fields, and its accessors are direct field reads and writes.
 */
package com.dalrilor.gate2.bean;

import java.util.Date;

/**
 * gate_face
 */
public class GateFace {
	/** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 创建用户ID */
    private String loginName;

    /** 用户token */
    private String userToken;

    /** 面部图片地址 */
    private String faceUrl;

    /** 创建时间 */
    private Date createTime;

    /** 人脸来源 */
    private Integer faceSource;

    /** 人脸状态 */
    private Integer faceStatus;

    /** 备注 */
    private String remark;

	/**
	 * Returns the stored Date reference, not a copy.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Source and status are bare Integer codes with no mapping defined in this class, and both
	 * stay null until set.
	 */
	public Integer getFaceSource() {
		return faceSource;
	}

	public Integer getFaceStatus() {
		return faceStatus;
	}

	public String getFaceUrl() {
		return faceUrl;
	}

	public Long getId() {
		return id;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getRemark() {
		return remark;
	}

	public String getUserToken() {
		return userToken;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setFaceSource(Integer faceSource) {
		this.faceSource = faceSource;
	}

	public void setFaceStatus(Integer faceStatus) {
		this.faceStatus = faceStatus;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
}
