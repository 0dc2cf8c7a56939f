package com.dalrilor.gate2.bean;

/**
 * Device information sent to /api/user/uploadDeviceInfo.
 */
public class AppUserDevicesInfo {
}
