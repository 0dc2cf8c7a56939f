package com.dalrilor.gate2.bean;

/**
 * The account balance, in 1/1000 yuan.
 */
public class AppUserBalance {
    private Long balance;

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }
}
