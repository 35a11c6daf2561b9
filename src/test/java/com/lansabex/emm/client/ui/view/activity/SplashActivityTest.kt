package com.lansabex.emm.client.ui.view.activity

import AGENT.preference.PreferenceStore
import android.content.Intent
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivity
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.emmagent.ui.screen.enrollment.EnrollmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The launcher screen: once the client is initialized it opens enrollment, home, the sub screen of a command, or the password change. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun nextScreen(command: String? = null): String? {
        val app = RuntimeEnvironment.getApplication()
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
        // The tests share one agent: an earlier one may have started it and dropped the client's start
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.lansabex.emm.emmagent.intent.action.INITIALIZING"))
        val intent = Intent(app, SplashActivity::class.java)
        command?.let { intent.putExtra("com.lansabex.emm.emmagent.intent.extra.COMMAND", it) }
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun opensTheScreenThatTheDeviceStateCallsFor() {
        assertEquals(EnrollmentActivity::class.java.name, nextScreen())

        val enrollment = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.enrollmentState = EnrollmentState.ENROLLED
        AgentController.getInventoryManager().save(enrollment)
        assertEquals(EMMClientMainActivity::class.java.name, nextScreen())
        assertEquals(EMMClientSubActivity::class.java.name, nextScreen(command = "Notice"))

        PreferenceStore.putBoolean("NEED_TO_CHANGE_TEMPORARY_PASSWORD", true)
        assertEquals(PasswordManageActivity::class.java.name, nextScreen())

        // The tests share the agent's inventory: the device goes back to not enrolled
        enrollment.enrollmentState = EnrollmentState.UNENROLLED
        AgentController.getInventoryManager().save(enrollment)
    }
}
