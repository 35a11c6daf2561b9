package com.lansabex.mobiledesk.mdhybrid.MDHMobiledeskProvider

import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import com.lansabex.mobiledesk.mdhybrid.MDHBinder.IMDHBinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ILookupEmployeeCallback
import unnamed.ISSOService
import unnamed.ISSOServiceCallback
import unnamed.ISendMailCallback

@RunWith(RobolectricTestRunner::class)
class MDHMobiledeskProviderTest {
    private var locked = 0
    private val asked = mutableListOf<Pair<List<String>?, String?>>()
    private val listeners = mutableListOf<ISSOServiceCallback?>()
    private val service = object : ISSOService.Stub() {
        override fun installApp(map: Map<*, *>?) {}
        override fun getInstalledAppList(): List<*>? = null
        override fun getUserInfo(reqCategory: List<String>?, token: String?): Map<*, *>? = null
        override fun getMobiledeskInfo(reqCategory: List<String>?, token: String?): Map<*, *> {
            asked += reqCategory to token
            return mapOf("textsize" to "2", "version" to "3.1")
        }
        override fun isSingleSignOn() = true
        override fun isScreenLocked() = locked
        override fun registerCallback(callback: ISSOServiceCallback?) { listeners += callback }
        override fun unregisterCallback(callback: ISSOServiceCallback?) {}
        override fun lookupEmployee(value: String?, bold: Boolean, callback: ILookupEmployeeCallback?) {}
        override fun sendMail(a: String?, b: String?, c: String?, d: String?, e: String?, callback: ISendMailCallback?) {}
        override fun checkLockPassword(password: String?) = false
    }

    /** Binds the SSO binder to the fake service, as the hybrid pages' host does. */
    private fun bindSsoService(): Application {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("com.lansabex.mobiledesk", "SSOService"), service)
        IMDHBinder.initialize()
        IMDHBinder.getInstance().doBindService(app)
        shadowOf(Looper.getMainLooper()).idle()
        return app
    }

    @Test
    fun answersThroughTheSsoServiceAsItsStatusAllows() {
        val app = bindSsoService()
        val provider = MDHMobiledeskProvider(app)

        assertEquals("large", provider.getTextSize())
        assertEquals(listOf("textsize") to app.packageName, asked.single())
        locked = 1
        assertEquals("MDH_SCREEN_IS_LOCKED", provider.getTextSize())
        assertEquals("3.1", provider.getVersion(false, false))
    }

    @Test
    fun signStateReachesThePageAfterARebindAndNothingFailsAfterClearContext() {
        val app = bindSsoService()
        val page = mutableListOf<Any?>()
        val main = MDHMainProvider(app, Handler(Looper.getMainLooper()) { page += it.obj; true })
        main.registerCallback("obj", "sso", "on")

        IMDHBinder.getInstance().doUnbindService(app)
        IMDHBinder.getInstance().doBindService(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("MDH_SUCCESS", main.registerCallback("obj", "sso", "on"))
        assertEquals(2, listeners.size)
        listeners.last()!!.signStateChanged(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("javascript:obj.fire({ type: \"sso\", value: \"signOn\" })"), page)

        main.clearContext()
        listeners.last()!!.signStateChanged(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.size)
    }
}
