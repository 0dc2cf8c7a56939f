package com.dalrilor.gate2.bean;

/**
 * Reply of the captcha requests: timeOut is the countdown in milliseconds before another code may be asked for.
 */
public class Captcha {
    private Integer timeOut;

    public Integer getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(Integer timeOut) {
        this.timeOut = timeOut;
    }
}
