package com.lansabex.emm.emmagent.component.kiosk

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KioskLockTaskActivityTest {
    @Test
    fun thePopupShowsAnInstallFailureAndClosesOnceNoKioskProfileIsApplied() {
        val app = RuntimeEnvironment.getApplication()
        // The popup comes up over the lock screen and asks the system to dismiss it.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(KioskLockTaskActivity::class.java, Intent(app, KioskLockTaskActivity::class.java)).setup().get()
        val broadcasts = LocalBroadcastManager.getInstance(app)

        broadcasts.sendBroadcast(Intent("com.lansabex.emm.emmagent.intent.action.INSTALL_APP_FAILED")
            .putExtra("com.lansabex.emm.emmagent.intent.extra.ERROR_CODE", "InstallKioskPackageFailed"))
        broadcasts.sendBroadcast(Intent("com.lansabex.emm.emmagent.intent.action.LOCK_TASK_INFO_CHANGED")
            .putExtra("com.lansabex.emm.emmagent.intent.extra.LOCK_TASK_TYPE", "INSTALL_KIOSK"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("InstallKioskPackageFailed", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        broadcasts.sendBroadcast(Intent("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
