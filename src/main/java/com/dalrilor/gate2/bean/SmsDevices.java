package com.dalrilor.gate2.bean;

/**
 * An SMS gateway device of the account.
 */
public class SmsDevices {
}
