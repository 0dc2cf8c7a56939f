package com.dalrilor.gate2.bean;

/**
 * One SMS of a dialogue.
 */
public class SmsLogs {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
