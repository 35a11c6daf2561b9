package com.lansabex.emm.emmagent.core.message.server.format

import AGENT.entity.SerializationConfig
import AGENT.storage.FileStorage
import AGENT.storage.FileType
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.message.server.MessageVersion
import com.lansabex.emm.emmagent.core.message.server.v1.RequestMessageVersion1
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The server message queue keeps its entries on storage, as the message manager saves and loads them. */
@RunWith(RobolectricTestRunner::class)
class MessageQueueEntityTest {

    @Test
    fun storedEntryReadsBack() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        val request = RequestMessageVersion1()
        request.makeMessage(null, EmmErrorCode.SUCCESS, PreProvisionInventoryEntity(), ProvisionInventoryEntity(), MessageVersion.VERSION_1, null)
        request.setHeaderRequestId("R7")
        val entry = MessageQueueEntity()
        entry.setNo("42")
        entry.setVersion(MessageVersion.VERSION_1)
        entry.setRequest1(request)

        FileStorage.save(null, FileType.MESSAGE_QUEUE, entry.no, entry, SerializationConfig.create())
        val loaded = FileStorage.loadAll(null, FileType.MESSAGE_QUEUE, MessageQueueEntity()).single()

        assertEquals("42", loaded.no)
        assertEquals(MessageVersion.VERSION_1, loaded.version)
        assertEquals("R7", loaded.request1.headerRequestId)
        assertEquals(EmmErrorCode.SUCCESS, loaded.request1.result)
    }
}
