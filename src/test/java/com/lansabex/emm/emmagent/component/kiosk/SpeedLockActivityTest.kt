package com.lansabex.emm.emmagent.component.kiosk

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedLockActivityTest {
    @Test
    fun thePopupShowsTheNoticeUntilTheCloseRequestComes() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SpeedLockActivity::class.java)
            .putExtra("CLIENT_NOTICE_TITLE", "Driving").putExtra("CLIENT_NOTICE_MESSAGE", "Stop to use the device")
        val activity = Robolectric.buildActivity(SpeedLockActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("SpeedLockDialogTag") as DialogFragment).dialog as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)

        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.lansabex.emm.emmagent.intent.action.CLOSE_SPEED_LOCK"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
