/*
 * Generic envelope for an MQTT command: a device serial, a command id, a numeric type and an
 * operations payload whose type T the caller chooses.
 */
package com.dalrilor.gate2.bean;

public class MqttCommand<T> {
    private String devSn;
    private Long id;
    private T operations;
    private Integer type;

    public String getDevSn() {
		return devSn;
	}

	public Long getId() {
		return id;
	}

	public T getOperations() {
		return operations;
	}

	public Integer getType() {
		return type;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOperations(T operations) {
		this.operations = operations;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
