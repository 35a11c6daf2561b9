package com.lansabex.emm.emmagent.component.provisioning

import android.app.admin.DevicePolicyManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProvisioningSuccessfulActivityTest {
    @Test
    fun thePlatformsProvisioningSuccessfulStepOpensTheScreenAndItStaysOpen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(DevicePolicyManager.ACTION_PROVISIONING_SUCCESSFUL).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(ProvisioningSuccessfulActivity::class.java.name, target)

        val activity = Robolectric.buildActivity(ProvisioningSuccessfulActivity::class.java, intent.setClassName(app, target)).setup().get()
        assertFalse(activity.isFinishing)
    }
}
