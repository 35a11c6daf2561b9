package com.lansabex.emm.client.ui.service

import AGENT.preference.PreferenceStore
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.core.manager.mam.MamManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.ClientHolder

@RunWith(RobolectricTestRunner::class)
class ClientEventServiceTest {

    @Test
    fun installMandatoryAppsActionAsksForEachMandatoryAppAndUpdatesTheScreens() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.putString(
            ClientHolder.KEY_APPLICATIONS,
            """[{"AppId":"A1","PackageName":"com.example.one","IsMandatory":"true"},{"AppId":"A2","PackageName":"com.example.two"}]"""
        )
        ClientHolder.load()
        val events = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                events += intent
            }
        }, IntentFilter("com.lansabex.emm.client.intent.action.CLIENT_EVENT"))

        val action = Intent(app, ClientEventService::class.java).setAction("com.lansabex.emm.client.intent.action.INSTALL_MANDATORY_APPS")
        Robolectric.buildService(ClientEventService::class.java, action).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("A1", MamManager.session().pendingAppList())
        assertEquals(true, events.single().getBooleanExtra("com.lansabex.emm.client.intent.extra.CLIENT_NEED_TO_UPDATE_UI", false))
    }
}
