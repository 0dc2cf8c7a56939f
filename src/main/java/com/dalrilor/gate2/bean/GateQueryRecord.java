/*
 * Records one lookup against a waybill: the related face and waybill ids, the query type, the
 * recognition image and the time. GateWaybill holds one of these and builds its query time and
 * query type labels from it.
 */
package com.dalrilor.gate2.bean;

import java.util.Date;

/**
 * 查询记录
 */
public class GateQueryRecord {
	
	/** 主键 */
    private Long id;
    
    /** 人脸主键 */
    private Long gateFaceId;
	
	/** 快递单ID，关联GATE_WAYBILL表ID */
	private Long gateWaybillId;
	
	/** 查询类型（1：自助查询，其他：客服查询） */
    private Integer queryType;
    
    /** 识别图像 */
    private String recognitionImage;
    
    /** 查询时间 */
    private Date createTime;
    
	public Date getCreateTime() {
		return createTime;
	}

	public Long getGateFaceId() {
		return gateFaceId;
	}

	public Long getGateWaybillId() {
		return gateWaybillId;
	}

	public Long getId() {
		return id;
	}

	public Integer getQueryType() {
		return queryType;
	}

	/**
	 * Unboxes queryType, so the value must be non-null or a NullPointerException is thrown. A
	 * value of 1 gives the self-service label, and any other value, such as 2 or 0, gives the
	 * staff label.
	 */
	public String getQueryTypeFormat() {
    	if(queryType == 1){
    		return "自助查询";
    	}else{
    		return "客服查询";
    	}
	}

	public String getRecognitionImage() {
		return recognitionImage;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setGateFaceId(Long gateFaceId) {
		this.gateFaceId = gateFaceId;
	}

	public void setGateWaybillId(Long gateWaybillId) {
		this.gateWaybillId = gateWaybillId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setQueryType(Integer queryType) {
		this.queryType = queryType;
	}

	public void setRecognitionImage(String recognitionImage) {
		this.recognitionImage = recognitionImage;
	}
}
