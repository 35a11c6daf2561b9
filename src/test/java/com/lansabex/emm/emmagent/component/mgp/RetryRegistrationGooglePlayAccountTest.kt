package com.lansabex.emm.emmagent.component.mgp

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RetryRegistrationGooglePlayAccountTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun retryWithoutWorkAccountClosesTheScreenAndPostsTheNotificationThatReopensIt() {
        ContextHolder.attach(app)
        val activity = Robolectric.buildActivity(RetryRegistrationGooglePlayAccountActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 5000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val reopen = shadowOf(notifications.allNotifications.single().actions.single().actionIntent).savedIntent
        assertEquals(RetryRegistrationGooglePlayAccountActivity::class.java.name, reopen.component?.className)
        assertFalse(AgentController.getInventoryManager().getInventory(AgentInventoryEntity::class.java).isMgpAccountAdded)
    }
}
