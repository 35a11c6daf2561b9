package com.QuateVo.SSO

import android.content.ComponentName
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.lansabex.mobiledesk.mdhybrid.MDHBinder.IMDHBinder
import com.lansabex.mobiledesk.mdhybrid.MDHPlugin.MDHPluginResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ILookupEmployeeCallback
import unnamed.ISSOService
import unnamed.ISSOServiceCallback
import unnamed.ISendMailCallback

@RunWith(RobolectricTestRunner::class)
class ScreenLockTest {
    private val service = object : ISSOService.Stub() {
        override fun installApp(map: Map<*, *>?) {}
        override fun getInstalledAppList(): List<*>? = null
        override fun getUserInfo(reqCategory: List<String>?, token: String?): Map<*, *>? = null
        override fun getMobiledeskInfo(reqCategory: List<String>?, token: String?): Map<*, *>? = null
        override fun isSingleSignOn() = true
        override fun isScreenLocked() = 1
        override fun registerCallback(callback: ISSOServiceCallback?) {}
        override fun unregisterCallback(callback: ISSOServiceCallback?) {}
        override fun lookupEmployee(value: String?, bold: Boolean, callback: ILookupEmployeeCallback?) {}
        override fun sendMail(a: String?, b: String?, c: String?, d: String?, e: String?, callback: ISendMailCallback?) {}
        override fun checkLockPassword(password: String?) = password == "1234"
    }

    private fun await(plugin: ScreenLock, start: () -> MDHPluginResult): MDHPluginResult {
        val results = mutableListOf<MDHPluginResult>()
        plugin.setResultListener { results.add(it) }
        assertEquals(10000, start().status)
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results.single()
    }

    @Test
    fun lockStateAndUnlockReachThePageThroughTheSsoService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("com.lansabex.mobiledesk", "SSOService"), service)
        IMDHBinder.initialize()
        IMDHBinder.getInstance().doBindService(app)
        shadowOf(Looper.getMainLooper()).idle()

        val plugin = ScreenLock().apply { setContext(app) }
        assertEquals(-10103, await(plugin) { plugin.isLocked() }.status)
        assertEquals(-10105, await(plugin) { plugin.unlock("0000") }.status)
        val unlocked = await(plugin) { plugin.unlock("1234") }
        assertEquals(0, unlocked.status)
        assertEquals("\"OK\"", unlocked.message)
    }
}
