package com.lansabex.emm.client.core.task.devicecommand

import AGENT.preference.PreferenceStore
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import notifications.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registry.ForegroundRegistry

/** A client notice's close button, tapped: the manifest's receiver clears the notice and what it showed. */
@RunWith(RobolectricTestRunner::class)
class NotificationClickedReceiverTest {
    @Test
    fun closeTapClearsTheNoticeAndItsText() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.putString("CLIENT_NOTICE_TITLE", "Title")
        PreferenceStore.putString("CLIENT_NOTICE_MESSAGE", "Message")
        ForegroundRegistry.postNotification(NotificationType.CLIENT_NOTICE, "emm_notice", "n1", android.R.drawable.stat_notify_more,
            "Title", "Message", null, false, true)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, manager.allNotifications.size)

        val close = Intent("com.lansabex.emm.client.intent.action.CLOSE_NOTIFICATION").setPackage(app.packageName)
            .putExtra("com.lansabex.emm.client.intent.extra.CLOSE_NOTIFICATION_TAG", "n1")
        PendingIntent.getBroadcast(app, 0, close, PendingIntent.FLAG_IMMUTABLE).send()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(manager.allNotifications.isEmpty())
        assertEquals("", PreferenceStore.getString("CLIENT_NOTICE_TITLE"))
        assertEquals("", PreferenceStore.getString("CLIENT_NOTICE_MESSAGE"))
    }
}
