package com.lansabex.emm.emmagent.service.general.policy.efota

import AGENT.entity.EntityFormatter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterpriseFotaPolicyEntityTest {

    @Test
    fun anEnableValueForTheEnterpriseFotaSwitchIsValid() {
        val policy = EntityFormatter.populate("""{"EnableEnterpriseFota":"Enable"}""", EnterpriseFotaPolicyEntity())
        assertTrue(policy.isValidateField("EnableEnterpriseFota"))
    }
}
