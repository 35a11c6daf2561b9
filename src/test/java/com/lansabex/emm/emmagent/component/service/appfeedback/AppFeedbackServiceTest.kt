package com.lansabex.emm.emmagent.component.service.appfeedback

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppFeedbackServiceTest {
    @Test
    fun keyedAppStatesBecomeTheAgentsPendingAppFeedback() {
        val service = Robolectric.buildService(AppFeedbackService::class.java).create().get()
        val state = Bundle().apply { putString("key", "battery"); putInt("severity", 2); putString("message", "low"); putString("data", "12") }
        val message = Message.obtain().apply { data = Bundle().apply { putParcelableArrayList("states", arrayListOf(state)) } }
        Messenger(service.onBind(Intent())).send(message)
        shadowOf(Looper.getMainLooper()).idle()

        val pending = AgentController.getInventoryManager().getInventory(AgentInventoryEntity::class.java).pendingAppFeedbacks
        assertEquals(listOf("battery"), pending.map { it.key })
        assertEquals(2, pending[0].severity)
        assertEquals("low", pending[0].message)
    }
}
