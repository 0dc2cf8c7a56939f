package com.dalrilor.gate2.netApi

import com.dalrilor.gate2.bean.ResponseInfo

/**
 * Every field starts null or false until assigned.
 * primary is the request, secondary its success handler, tertiary its error handler, fallback
 * runs after either, and enabled lets the default error handler show its toast.
 */
class Options {
    @JvmField var primary: (suspend () -> Any?)? = null
    @JvmField var secondary: ((ResponseInfo<*>) -> Unit)? = null
    lateinit var tertiary: (ApiException) -> Unit
    @JvmField var fallback: (() -> Unit)? = null
    @JvmField var enabled: Boolean = false
}
