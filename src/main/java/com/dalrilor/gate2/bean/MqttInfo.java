/*
 * Holds the MQTT broker connection settings (server URL, user name and password) as plain strings
 * with no validation.
 */
package com.dalrilor.gate2.bean;

public class MqttInfo {
	private String mqttPassword;
	private String mqttUrl;
	private String mqttUserName;

	public String getMqttPassword() {
		return mqttPassword;
	}

	public String getMqttUrl() {
		return mqttUrl;
	}

	public String getMqttUserName() {
		return mqttUserName;
	}

	public void setMqttPassword(String mqttPassword) {
		this.mqttPassword = mqttPassword;
	}

	public void setMqttUrl(String mqttUrl) {
		this.mqttUrl = mqttUrl;
	}

	public void setMqttUserName(String mqttUserName) {
		this.mqttUserName = mqttUserName;
	}
}
