package com.lansabex.emm.emmagent.component.service.da

import com.lansabex.emm.emmagent.core.controller.AgentController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmmDeviceAdminServiceTest {
    @Test
    fun creatingTheServiceStartsTheAgent() {
        Robolectric.buildService(EmmDeviceAdminService::class.java).create().destroy()
        assertTrue(AgentController.isInitialized())
    }
}
