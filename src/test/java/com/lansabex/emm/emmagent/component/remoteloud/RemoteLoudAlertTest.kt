package com.lansabex.emm.emmagent.component.remoteloud

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import appcontext.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class RemoteLoudAlertTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun attach() {
        ContextHolder.attach(app)
        val alarm = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, alarm), ShadowMediaPlayer.MediaInfo(1000, 0))
    }

    @Test
    fun startSoundsTheAlertAndStopCancelsIt() {
        val audio = app.getSystemService(AudioManager::class.java)
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        val intent = Intent(app, RemoteLoudAlertService::class.java)
        Robolectric.buildService(RemoteLoudAlertService::class.java, intent).create().startCommand(0, 1)

        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), audio.getStreamVolume(AudioManager.STREAM_RING))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)
        val ringtone = RemoteLoudAlertService::class.java.getDeclaredField("ringtone").apply { isAccessible = true }.get(null) as Ringtone
        assertTrue(ringtone.isPlaying)

        RemoteLoudAlertService.stopAlert(Intent(intent).putExtra("RemoteLoudAlertServiceType", "STOP"))
        assertEquals(0, notifications.allNotifications.size)
        assertFalse(ringtone.isPlaying)
    }

    @Test
    fun activityConfirmStopsTheAlertAndCloses() {
        val activity = Robolectric.buildActivity(RemoteLoudAlertActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(RemoteLoudAlertService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }
}
