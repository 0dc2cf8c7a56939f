/*
 * Holds login input: user name, password, device id and application id, each a plain String read
 * and written through accessors, with no checks or encoding applied here.
 */
package com.dalrilor.gate2.bean;

public class LoginInfo {
	private String username;
	private String password;
	private String devicesId;
	private String applicationId;

	public String getApplicationId() {
		return applicationId;
	}

	public String getDevicesId() {
		return devicesId;
	}

	public String getPassword() {
		return password;
	}

	public String getUsername() {
		return username;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setDevicesId(String devicesId) {
		this.devicesId = devicesId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
