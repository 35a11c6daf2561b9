package com.lansabex.emm.emmagent.component.resource

import android.content.Intent
import android.util.Log
import com.lansabex.emm.emmagent.component.remoteloud.RemoteLoudAlertService
import com.lansabex.emm.setEnrollmentState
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
    /** Hands the service a request of [type] on an enrolled device, with the log cleared just before it. */
    private fun handleWhileEnrolled(type: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), EmmAgentResourceService::class.java)
            .putExtra("com.lansabex.emm.emmagent.resource.intent.extra.EXTRA_TYPE", type)
        val service = Robolectric.buildService(EmmAgentResourceService::class.java, intent).create().get()
        setEnrollmentState(EnrollmentState.ENROLLED)

        ShadowLog.clear()
        service.onHandleIntent(intent)
        // The tests share the agent's inventory: the device goes back to not enrolled
        setEnrollmentState(EnrollmentState.UNENROLLED)
    }

    @Test
    fun remoteLoudOnStartsTheAlert() {
        handleWhileEnrolled("REMOTE_LOUD_ON")

        assertEquals(RemoteLoudAlertService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.component?.className)
    }

    /** A SET_OWNER_LOCKED_STATUS request on a device with no secure lock screen: there is nothing to confirm, and no error. */
    @Test
    fun ownerLockedStatusWithoutASecureLockEndsWithoutAnError() {
        handleWhileEnrolled("SET_OWNER_LOCKED_STATUS")

        assertTrue(ShadowLog.getLogsForTag("EMM").none { it.type == Log.ERROR })
    }
}
