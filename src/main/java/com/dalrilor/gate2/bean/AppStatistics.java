package com.dalrilor.gate2.bean;

/**
 * The day figures of the home screen.
 */
public class AppStatistics {
    private Long dayInbound;
    private Long dayOutbound;
    private Long dayInventory;

    public Long getDayInbound() {
        return dayInbound;
    }

    public void setDayInbound(Long dayInbound) {
        this.dayInbound = dayInbound;
    }

    public Long getDayOutbound() {
        return dayOutbound;
    }

    public void setDayOutbound(Long dayOutbound) {
        this.dayOutbound = dayOutbound;
    }

    public Long getDayInventory() {
        return dayInventory;
    }

    public void setDayInventory(Long dayInventory) {
        this.dayInventory = dayInventory;
    }
}
