package com.lansabex.emm.client.ui.service

import AGENT.preference.PreferenceStore
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.sdk.core.apis.clientservice.EMMClientService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ClientServiceProviderTest {
    @After
    fun tearDown() = EMMClientService.terminateService()

    @Test
    fun sdkAppBindsTheClientServiceAndReadsTheServerInfo() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.putString("TENANT_ID", "t1")
        EMMClient.isInitialized = true
        // The service's attachBaseContext runs the code's own integrity check, whose names are
        // hidden in tables that the code ships empty; the base context is set as attach would.
        val provider = ClientServiceProvider()
        ReflectionHelpers.setField(ContextWrapper::class.java, provider, "mBase", app)
        val action = Intent("com.lansabex.emm.EMMClientService").setPackage(app.packageName)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            action, ComponentName(app, ClientServiceProvider::class.java), provider.onBind(action)
        )

        EMMClientService.initService(app) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("t1", org.json.JSONObject(EMMClientService.queryServerInfo()).getString("tenantID"))
    }
}
