package com.lansabex.emm.emmagent.service.knox.inventory.configuration.email

import AGENT.entity.EntityFormatter
import org.robolectric.RuntimeEnvironment
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.inventory.InventoryManager
import com.lansabex.emm.emmagent.service.knox.configuration.email.KnoxEmailConfigurationEntity
import com.lansabex.emm.emmagent.service.knox.configuration.email.MailProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnoxEmailConfigurationInventoryEntityTest {

    @Test
    fun installedKnoxEmailConfigurationIsKeptAndReported() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        val configuration = EntityFormatter.populate(
            """{"Id":"mail-1","Name":"Work mail","KnoxContainerId":"100","IncomingProtocol":"IMAP",""" +
                """"IncomingServerAddress":"imap.example.com"}""",
            KnoxEmailConfigurationEntity()
        )
        val inventory = InventoryManager().getInventory(KnoxEmailConfigurationInventoryEntity::class.java)
        inventory.deltaList.add(configuration)
        InventoryManager().save(inventory)

        val reported = InventoryManager().getInventory(KnoxEmailConfigurationInventoryEntity::class.java)
        val kept = reported.deltaList.single()
        assertEquals("mail-1", kept.id)
        assertEquals("100", kept.knoxContainerId)
        assertEquals(MailProtocol.IMAP, kept.incomingProtocol)
        assertEquals("KnoxEmailConfiguration", reported.code)
        assertTrue(EntityFormatter.format(reported).contains("imap.example.com"))
    }
}
