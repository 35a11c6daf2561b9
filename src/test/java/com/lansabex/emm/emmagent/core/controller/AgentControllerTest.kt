package com.lansabex.emm.emmagent.core.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentControllerTest {

    @Test
    fun startBroadcastsTheAgentStatesInOrder() {
        val context = RuntimeEnvironment.getApplication()
        val actions = ArrayList<String>()
        val prefix = "com.lansabex.emm.emmagent.intent.action."
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                actions.add(intent.action!!.removePrefix(prefix))
            }
        }, IntentFilter().apply { listOf("INITIALIZING", "INITIALIZED", "READY").forEach { addAction(prefix + it) } })

        AgentController.reinitialize(context, 11)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("INITIALIZING", "INITIALIZED", "READY"), actions)
        assertTrue(AgentController.start(context, 11))
        assertTrue(AgentController.eventProcessor.ready)
    }
}
