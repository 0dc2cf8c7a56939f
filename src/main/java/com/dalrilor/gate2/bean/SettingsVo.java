/*
 * Holds app settings: a base URL and two size values, each 100 by default.
 */
package com.dalrilor.gate2.bean;

import com.dalrilor.gate2.netApi.NetHelper;

public class SettingsVo {
    /**
     * Read from the NetHelper singleton once, at construction; later server changes are not picked
     * up unless setBaseUrl is called.
     */
    private String baseUrl = NetHelper.getInstance().getServerUrl().getUrl();
    private int smsListSize = 100;
    private int smsDialogue = 100;

    public String getBaseUrl() {
		return baseUrl;
	}

	public int getSmsDialogue() {
		return smsDialogue;
	}

	public int getSmsListSize() {
		return smsListSize;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setSmsDialogue(int smsDialogue) {
		this.smsDialogue = smsDialogue;
	}

	public void setSmsListSize(int smsListSize) {
		this.smsListSize = smsListSize;
	}
}
