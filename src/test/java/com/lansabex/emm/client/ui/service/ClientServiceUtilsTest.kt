package com.lansabex.emm.client.ui.service

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server address the user types, split into host and port and built back into the EMM url. */
@RunWith(RobolectricTestRunner::class)
class ClientServiceUtilsTest {
    @Test
    fun typedServerAddressBecomesHostPortAndEmmUrl() {
        assertEquals("emm.example.com" to "8443", ClientServiceUtils.getServerParams(" emm.example.com:8443 ") {})
        assertEquals("emm.example.com" to "80", ClientServiceUtils.getServerParams("http://emm.example.com") {})
        assertEquals("emm.example.com" to "8443", ClientServiceUtils.getServerParams("HTTPS://emm.example.com:8443") {})
        assertEquals("" to "", ClientServiceUtils.getServerParams("") {})

        assertEquals("http://emm.example.com/emm", ClientServiceUtils.getFullUrl("emm.example.com", "80"))
        assertEquals("https://emm.example.com/emm", ClientServiceUtils.getFullUrl("emm.example.com/", "443"))
        assertEquals("", ClientServiceUtils.getFullUrl("", "443"))
    }
}
