package com.dalrilor.gate2.bean

import base.BaseActivity

//主菜单模型
data class HomeMenu(val menuId: Int,
                    val menuName: String,
                    val menuIcon: Int,
                    var msgCount: Int = 0,
                    var targetActivity: Class<out BaseActivity>? = null)
