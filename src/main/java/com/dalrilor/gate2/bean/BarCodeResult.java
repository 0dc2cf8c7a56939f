package com.dalrilor.gate2.bean;

/**
 * What the manual-entry dialog hands on: the typed bill code, the receiver's phone (11 digits or
 * the last 4), the pick-up/box code and the path of the optional photo.
 */
public class BarCodeResult {
    private String barCode;
    private String phone = "";
    private String pickUpCode;
    private String fullPath;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }
}
