package com.lansabex.emm.emmagent.service.knox.function.app

import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.service.general.function.app.AppUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallKnoxAppFunctionEntityTest {

    @Test
    fun installKnoxAppFunctionCarriesTheAppForTheContainer() {
        val function = InstallKnoxAppFunctionEntity("100", "com.example.mail", "7", "/data/mail.apk", AppUpdate.UPDATE)
        val json = EntityFormatter.format(function)

        assertEquals("InstallKnoxApp", function.code)
        assertTrue(function.isAdvancedLicense())
        assertTrue(json.contains("\"KnoxContainerId\":\"100\""))
        assertTrue(json.contains("\"PackageName\":\"com.example.mail\""))
        assertFalse(json.contains("InstallType"))
    }
}
