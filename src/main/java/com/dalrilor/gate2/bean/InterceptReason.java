/*
 * Describes the outcome of an interception check: a title, whether the item is intercepted,
 * whether it is prohibited, the carrier name and a reason text.
 */
package com.dalrilor.gate2.bean;

public class InterceptReason {

    /**
     * The title starts as an empty string, while the carrier and reason start as null and both
     * flags start as false.
     */
    private String title = "";
    private boolean intercept;
    private boolean prohibit;
    private String logisticsCompany;
    private String reason;

	public String getLogisticsCompany() {
		return logisticsCompany;
	}

	public String getReason() {
		return reason;
	}

	public String getTitle() {
		return title;
	}

	public boolean isIntercept() {
		return intercept;
	}

	public boolean isProhibit() {
		return prohibit;
	}

	public void setIntercept(boolean intercept) {
		this.intercept = intercept;
	}

	public void setLogisticsCompany(String logisticsCompany) {
		this.logisticsCompany = logisticsCompany;
	}

	public void setProhibit(boolean prohibit) {
		this.prohibit = prohibit;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
