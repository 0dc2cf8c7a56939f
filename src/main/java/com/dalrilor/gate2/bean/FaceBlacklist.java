/*
 * Holds one face blacklist entry as a plain mutable bean: the linked gate face id, a contact name
 * and phone, the reason, the creating user, the time it was added and the face image address. Each
 * accessor reads or writes one field directly, with no validation or derived values, so any field
 * may be null.
 */
package com.dalrilor.gate2.bean;

import java.util.Date;

public class FaceBlacklist {
	/** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 人脸ID，关联GATE_FACE表ID */
    private Long gateFaceId;

    /** 联系人名称 */
    private String contactsName;

    /** 联系人联系电话 */
    private String contactsPhone;

    /** 添加黑名单原因 */
    private String remark;

    /** 创建用户ID */
    private String loginName;

    /** 添加时间 */
    private Date createTime;

    /** 面部图片地址 */
    private String faceUrl;

	public String getContactsName() {
		return contactsName;
	}

	public String getContactsPhone() {
		return contactsPhone;
	}

	/**
	 * Returns the stored Date object itself, so mutating the result also changes this entry.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getFaceUrl() {
		return faceUrl;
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

	public String getRemark() {
		return remark;
	}

	public void setContactsName(String contactsName) {
		this.contactsName = contactsName;
	}

	public void setContactsPhone(String contactsPhone) {
		this.contactsPhone = contactsPhone;
	}

	/**
	 * Keeps the caller's Date reference as passed, without copying it.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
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

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
