package com.lansabex.emm.sdk.core.apis.clientservice

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import com.lansabex.emm.sdk.core.apis.common.EMMError
import com.lansabex.emm.sdk.core.apis.common.EMMException
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Binds a client service that answers the given methods by name; the others answer null. */
fun bindClientService(answers: Map<String, Any?>): Binder {
    val app = RuntimeEnvironment.getApplication()
    val service = Proxy.newProxyInstance(
        IEMMClientService::class.java.classLoader, arrayOf(IEMMClientService::class.java)
    ) { _, method, _ -> answers[method.name] } as IEMMClientService
    val binder = Binder().apply { attachInterface(service, IEMMClientService::class.java.name) }
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent("com.lansabex.emm.EMMClientService").setPackage(app.packageName),
        ComponentName(app, "com.lansabex.emm.client.ui.service.ClientServiceProvider"),
        binder,
    )
    return binder
}

@RunWith(RobolectricTestRunner::class)
class EMMClientServiceTest {
    @After
    fun tearDown() = EMMClientService.terminateService()

    @Test
    fun bindsTheClientServiceAndAnswersUntilTerminated() {
        val binder = bindClientService(mapOf("queryServerInfo" to "{\"TenantId\":\"t1\"}"))
        val results = mutableListOf<Pair<Int, IBinder?>>()

        EMMClientService.initService(RuntimeEnvironment.getApplication()) { result, b -> results += result to b }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(EMMError.Code.EMM_SUCCESS, results.single().first)
        assertSame(binder, results.single().second)
        assertEquals("{\"TenantId\":\"t1\"}", EMMClientService.queryServerInfo())

        EMMClientService.terminateService()
        try {
            EMMClientService.queryServerInfo()
            fail("answered while unbound")
        } catch (e: EMMException) {
            assertEquals(EMMError.Code.EMM_REMOTE_EXCEPTION, e.errorCode)
        }
    }

    @Test
    fun aBindThatCannotStartIsThrown() {
        try {
            EMMClientService.initService(null) { _, _ -> fail("called back") }
            fail("no bind failure thrown")
        } catch (e: EMMException) {
            assertEquals(EMMError.Code.EMM_INVALID_ARGUMENT, e.errorCode)
        }
    }
}
