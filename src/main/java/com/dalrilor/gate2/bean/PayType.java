/*
 * Describes one payment option for display: its name, an icon resource id and a numeric type.
 */
package com.dalrilor.gate2.bean;

public class PayType {
    private String payName;
    private int iconRes;
    private int type;

    public PayType(String payName, int iconRes, int type) {
        this.payName = payName;
        this.iconRes = iconRes;
        this.type = type;
    }

	/**
	 * Leaves payName null and both ints at 0 until the setters are called.
	 */
	public PayType() {
	
	}

	public int getIconRes() {
		return iconRes;
	}

	public String getPayName() {
		return payName;
	}

	public int getType() {
		return type;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}
	
	public void setPayName(String payName) {
		this.payName = payName;
	}
	
	public void setType(int type) {
		this.type = type;
	}
}
