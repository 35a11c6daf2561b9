package com.lansabex.emm.emmagent.core.message.server.v1

import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the agent reads the server's reply: its result, and the version check of its header. */
@RunWith(RobolectricTestRunner::class)
class ResponseMessageVersion1Test {

    private fun reply(version: String, result: String) =
        """{"EMM":{"Header":{"Version":"$version","RequestId":"R1"},"Body":{"Result":$result}}}"""

    @Test
    fun resultCodes() {
        val numeric = EntityFormatter.populate(reply("1", """{"Code":"500"}"""), ResponseMessageVersion1())
        assertEquals(EmmErrorCode.SERVER_ERROR, numeric.result)
        assertEquals("500", numeric.serverErrorCode)

        val named = EntityFormatter.populate(
            reply("1", """{"Code":"Success","Parameters":{"ErrorCode":"NullResponse"}}"""), ResponseMessageVersion1())
        assertEquals(EmmErrorCode.NULL_RESPONSE, named.result)
        assertNull(named.serverErrorCode)
    }

    @Test
    fun replyToAnUnknownCommand() {
        val message = EntityFormatter.populate(
            """{"EMM":{"Header":{"Version":"1"},"Body":{"Command":{"Code":"NoSuchCommandResponse","Parameters":{"A":{"B":"1"}}},""" +
                """"Result":{"Code":"500"}}}}""", ResponseMessageVersion1())
        assertEquals(EmmErrorCode.SERVER_ERROR, message.result)
    }

    @Test
    fun dataOfAnUnknownCommandIsSkipped() {
        val message = EntityFormatter.populate(
            """{"EMM":{"Header":{"Version":"1"},"Body":{"Command":{"Code":"NoSuchCommandResponse"},"Data":{"A":{"B":"1"}},""" +
                """"Result":{"Code":"500"}}}}""", ResponseMessageVersion1())
        assertEquals(EmmErrorCode.SERVER_ERROR, message.result)
    }

    @Test
    fun anotherVersionStopsTheRead() {
        val message = EntityFormatter.populate(reply("2", """{"Code":"Success"}"""), ResponseMessageVersion1())
        assertEquals("R1", message.headerRequestId)
        assertNull(message.result)
    }
}
