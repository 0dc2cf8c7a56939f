package com.dalrilor.gate2.bean

/**
 * 移动App注册信息
 *
 *
 */
data class AppRegisterInfo(
        var loginName: String? = null,
        var userName: String? = null,
        var password: String? = null,
        var confirmPassword: String? = null,
        var applicationId: String? = null,
        var channel: String? = null,
        var captcha: String? = null
)
