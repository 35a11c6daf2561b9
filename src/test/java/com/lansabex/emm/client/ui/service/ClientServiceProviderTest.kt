package com.lansabex.emm.client.ui.service

import AGENT.preference.PreferenceStore
import account.PasswordRepository
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.sdk.core.apis.clientservice.EMMClientService
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService
import com.lansabex.emm.sdk.core.local.security.EMMClientSecurityManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import profile.ClientHolder

@RunWith(RobolectricTestRunner::class)
class ClientServiceProviderTest {
    @After
    fun tearDown() = EMMClientService.terminateService()

    /** Binds the client service as an SDK app does and hands back the binder it answered with. */
    private fun bindClientService(): IBinder? {
        val app = RuntimeEnvironment.getApplication()
        // The service's attachBaseContext runs the code's own integrity check, whose names are
        // hidden in tables that the code ships empty; the base context is set as attach would.
        val provider = ClientServiceProvider()
        ReflectionHelpers.setField(ContextWrapper::class.java, provider, "mBase", app)
        val action = Intent("com.lansabex.emm.EMMClientService").setPackage(app.packageName)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            action, ComponentName(app, ClientServiceProvider::class.java), provider.onBind(action)
        )
        var bound: IBinder? = null
        EMMClientService.initService(app) { _, binder -> bound = binder }
        shadowOf(Looper.getMainLooper()).idle()
        return bound
    }

    @Test
    fun sdkAppBindsTheClientServiceAndReadsTheServerInfo() {
        PreferenceStore.putString("TENANT_ID", "t1")
        EMMClient.isInitialized = true
        bindClientService()

        assertEquals("t1", org.json.JSONObject(EMMClientService.queryServerInfo()).getString("tenantID"))
    }

    @Test
    fun appSeedIsMadeOnlyForAppsOfTheClientProfile() {
        PreferenceStore.putString(ClientHolder.KEY_APPLICATIONS, """[{"AppId":"A1","PackageName":"com.example.one"}]""")
        ClientHolder.load()
        val service = IEMMClientService.Stub.asInterface(bindClientService())

        service.getAppSeed("com.example.one")
        assertTrue(EMMClientSecurityManager.checkAppKey("com.example.one"))
        try {
            service.getAppSeed("com.example.other")
        } catch (e: RemoteException) {
        }
        assertFalse(EMMClientSecurityManager.checkAppKey("com.example.other"))
    }

    @Test
    fun theScreenLockCheckOfAnSdkAppTakesTheScreenLockPasswordNotTheAccountOne() {
        PasswordRepository.saveClientPassword("lock-1234")
        PasswordRepository.password = "account-pw"
        EMMClient.isInitialized = true
        val service = IEMMClientService.Stub.asInterface(bindClientService())

        assertEquals(0, service.verifyScreenLockPassword("lock-1234"))
        assertNotEquals(0, service.verifyScreenLockPassword("account-pw"))
    }

    @Test
    fun anSdkAppReadsTheClientVersion() {
        assertEquals("1.0", IEMMClientService.Stub.asInterface(bindClientService()).clientVersion)
    }
}
