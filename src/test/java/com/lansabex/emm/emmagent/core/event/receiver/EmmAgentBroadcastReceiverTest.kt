package com.lansabex.emm.emmagent.core.event.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import appcontext.ContextHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.emmagent.core.controller.AgentController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmmAgentBroadcastReceiverTest {

    @Test
    fun bootAndUnlockRaiseTheAgentEventsTheClientWaitsFor() {
        val context = RuntimeEnvironment.getApplication()
        ContextHolder.attach(context) // as the Application does at its start
        val prefix = "com.lansabex.emm.emmagent.intent.action."
        val actions = ArrayList<String>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                actions.add(intent.action!!.removePrefix(prefix))
            }
        }, IntentFilter().apply { addAction(prefix + "BOOT_COMPLETED"); addAction(prefix + "USER_UNLOCKED") })

        EmmAgentBroadcastReceiver.BootBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        EmmAgentBroadcastReceiver.DirectBootAwareBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_USER_UNLOCKED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("BOOT_COMPLETED", "USER_UNLOCKED"), actions)
        assertTrue(AgentController.isInitialized())
    }
}
