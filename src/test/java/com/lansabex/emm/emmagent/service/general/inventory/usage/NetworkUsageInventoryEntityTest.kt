package com.lansabex.emm.emmagent.service.general.inventory.usage

import AGENT.entity.EntityFormatter
import AGENT.entity.SerializationConfig
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.inventory.InventoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkUsageInventoryEntityTest {

    @Test
    fun usageIsCountedOncePerDayKeptAndSentWithoutTheLocalTotals() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        val store = AgentController.getInventoryManager()
        val inventory = store.getInventory(NetworkUsageInventoryEntity::class.java)
        val today = inventory.findOrCreateDataUsage("20261217", NetworkType.MOBILE, "sim-1")
        // A null subscriber finds the day's entry whatever its subscriber.
        assertSame(today, inventory.findOrCreateDataUsage("20261217", NetworkType.MOBILE))
        inventory.findOrCreateCallUsage("20261217", "sim-1", null, null, null, null)
        inventory.totalMobileDataUsage = 2048
        store.save(inventory)

        // A new store (the agent restarted) reads the inventory back from the device.
        val kept = InventoryManager().getInventory(NetworkUsageInventoryEntity::class.java)
        assertEquals(2048L, kept.totalMobileDataUsage)
        val json = EntityFormatter.format(kept, SerializationConfig.create().exclude(DoNotSendToServerViewRule::class.java))
        assertEquals(
            """{"DataUsage":[{"Date":"20261217","SubscriberId":"sim-1","NetworkType":"Mobile","Usage":[]}],""" +
                """"CallUsage":[{"Date":"20261217","SubscriberId":"sim-1","Incoming":0,"Outgoing":0}]}""",
            json
        )
    }
}
