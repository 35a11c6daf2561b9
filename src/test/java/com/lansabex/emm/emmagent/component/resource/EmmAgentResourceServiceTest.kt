package com.lansabex.emm.emmagent.component.resource

import android.content.Intent
import android.util.Log
import com.lansabex.emm.emmagent.component.remoteloud.RemoteLoudAlertService
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Requests to the agent's resource service, on an enrolled device. */
@RunWith(RobolectricTestRunner::class)
class EmmAgentResourceServiceTest {
    @Test
    fun remoteLoudOnStartsTheAlert() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EmmAgentResourceService::class.java)
            .putExtra("com.lansabex.emm.emmagent.resource.intent.extra.EXTRA_TYPE", "REMOTE_LOUD_ON")
        val service = Robolectric.buildService(EmmAgentResourceService::class.java, intent).create().get()
        val enrollment = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.enrollmentState = EnrollmentState.ENROLLED
        AgentController.getInventoryManager().save(enrollment)

        service.onHandleIntent(intent)
        // The tests share the agent's inventory: the device goes back to not enrolled
        enrollment.enrollmentState = EnrollmentState.UNENROLLED
        AgentController.getInventoryManager().save(enrollment)

        assertEquals(RemoteLoudAlertService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    /** A SET_OWNER_LOCKED_STATUS request on a device with no secure lock screen: there is nothing to confirm, and no error. */
    @Test
    fun ownerLockedStatusWithoutASecureLockEndsWithoutAnError() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EmmAgentResourceService::class.java)
            .putExtra("com.lansabex.emm.emmagent.resource.intent.extra.EXTRA_TYPE", "SET_OWNER_LOCKED_STATUS")
        val service = Robolectric.buildService(EmmAgentResourceService::class.java, intent).create().get()
        val enrollment = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.enrollmentState = EnrollmentState.ENROLLED
        AgentController.getInventoryManager().save(enrollment)

        ShadowLog.clear()
        service.onHandleIntent(intent)
        enrollment.enrollmentState = EnrollmentState.UNENROLLED
        AgentController.getInventoryManager().save(enrollment)

        assertTrue(ShadowLog.getLogsForTag("EMM").none { it.type == Log.ERROR })
    }
}
