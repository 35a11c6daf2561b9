package com.lansabex.emm.client.ui.view.activity

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import H6.DialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PopupActivityTest {
    private fun open(message: String) = Robolectric.buildActivity(
        PopupActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PopupActivity::class.java)
            .putExtra("CLIENT_NOTICE_TITLE", "Notice").putExtra("CLIENT_NOTICE_MESSAGE", message)
    ).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun showsTheNoticeAndClosesOnItsButtonOrOnRequest() {
        val popup = open("Server maintenance at 10")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Notice", shadowOf(dialog).title.toString())
        assertEquals("Server maintenance at 10", shadowOf(dialog).message.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(popup.isFinishing)

        val second = open("<b>Update</b> now")
        // HTML is shown formatted: the tags are gone from the text.
        assertEquals("Update now", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
            .sendBroadcast(Intent("com.lansabex.emm.client.intent.action.CLOSE_POPUP"))
        ShadowLooper.idleMainLooper()
        assertTrue(second.isFinishing)
        DialogHelper.dismiss()
    }
}
