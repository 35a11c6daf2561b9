package com.lansabex.emm.emmagent.service.general.inventory.audit

import AGENT.entity.EntityFormatter
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.support.log.AuditResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuditInventoryEntityTest {

    @Test
    fun policyResultsAreReportedByAreaLeavingOutPoliciesWithoutResults() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        val audit = AuditInventoryEntity()
        audit.setCommandReportType("UpdateProfile")
        audit.setSuccessPolicyActionReportMap(linkedMapOf("Camera" to mapOf("AllowCamera" to AuditResult.SUCCESS), "Wifi" to emptyMap()))
        audit.setFailedPolicyActionReportMap(linkedMapOf("Password" to mapOf("MinLength" to AuditResult.NOT_SUPPORT_SDK_VERSION)))
        audit.setInvalidCommandDataList(listOf("cmd-9"))

        // Robolectric's device has no managed users, so only the general area is reported.
        assertEquals(
            """{"CommandReportType":"UpdateProfile","UpdateProfileRequestId":null,"Profile":{},""" +
                """"Summary":{"GeneralArea":{"Policy":{}},"KnoxArea":[]},"CurrentPolicy":{"GeneralArea":{"Policy":{}}},""" +
                """"SuccessPolicyResult":{"GeneralArea":{"Policy":{"Camera":{"AllowCamera":"Success"}}}},""" +
                """"FailedPolicyResult":{"GeneralArea":{"Policy":{"Password":{"MinLength":"NotSupportSdkVersion"}}}},""" +
                """"FaultPolicyResult":{"GeneralArea":{"Policy":{}}},"InvalidCommandData":["cmd-9"]}""",
            EntityFormatter.format(audit)
        )
    }
}
