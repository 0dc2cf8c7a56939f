package com.dalrilor.gate2.netApi

import android.content.SharedPreferences
import com.dalrilor.gate2.bean.AppUser
import com.dalrilor.gate2.StubServerRule
import json.GsonProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own network layer (ApiFactory → interceptors → Retrofit) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServerSessionTest {
    @get:Rule
    val stub = StubServerRule()
    private val prefs: SharedPreferences get() = stub.prefs()

    private fun login(password: String) = ApiFactory.getService(ApiService::class.java)
        .login(AppUser().apply { username = "13800000000"; this.password = password; devicesId = "test-device"; applicationId = "com.dalrilor.gate2" })
        .blockingFirst()

    @Test
    fun loginSavesTheTokenAndReadsTheHomeFigures() {
        val reply = login("123456")
        assertTrue(reply.isSuccess)
        assertEquals(reply.data.token, prefs.getString("token", null))

        val figures = runBlocking { ApiFactory.getService(GateApi::class.java).getInventoryStatistics() }
        assertTrue(figures.isSuccess)
        assertEquals(2L, figures.data.dayInbound)
        assertEquals(1L, figures.data.dayOutbound)
        assertEquals(3L, figures.data.dayInventory)
    }

    @Test
    fun wrongPasswordGetsTheServersMessageAndNoToken() {
        val reply = login("wrong")
        assertFalse(reply.isSuccess)
        assertTrue(reply.msg.isNotBlank())
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun expiredTokenLogsInAgainSilentlyAndRepeatsTheCall() {
        val user = AppUser().apply { username = "13800000000"; password = "123456"; devicesId = "test-device"; applicationId = "com.dalrilor.gate2" }
        prefs.edit().putString("loginInfo", GsonProvider.getGson().toJson(user)).putString("token", "expired").commit()

        val figures = runBlocking { ApiFactory.getService(GateApi::class.java).getInventoryStatistics() }
        assertTrue(figures.isSuccess)
        assertNotEquals("expired", prefs.getString("token", null))
    }
}
