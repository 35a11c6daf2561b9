package com.lansabex.emm.sdk.core.apis.datacontrol

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.view.WindowManager
import com.lansabex.emm.sdk.core.apis.clientservice.EMMClientService
import com.lansabex.emm.sdk.core.apis.clientservice.bindClientService
import com.lansabex.emm.sdk.core.apis.common.EMMException
import com.lansabex.emm.sdk.core.apis.datacontrol.widget.SEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataControlsTest {
    @After
    fun tearDown() = EMMClientService.terminateService()

    private fun activityUnderPolicy(appSecurity: String): Activity {
        bindClientService(mapOf("queryPolicy" to "{\"AppSecurity\":$appSecurity}"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        EMMClientService.initService(activity) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "secret"))
        return activity
    }

    @Test
    fun forbiddenCaptureAndCopySecureTheWindowAndRefusePaste() {
        val activity = activityUnderPolicy("{\"CaptureAllow\":\"false\",\"TextCopyAllow\":\"false\"}")
        DataControls.setScreenCapture(activity, activity.window)
        val field = SEditText(activity)
        field.onTextContextMenuItem(android.R.id.paste)

        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        assertEquals("", field.text.toString())
    }

    @Test
    fun allowedCaptureAndCopyLeaveTheWindowOpenAndPaste() {
        val activity = activityUnderPolicy("{\"CaptureAllow\":\"true\",\"TextCopyAllow\":\"true\"}")
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        DataControls.setScreenCapture(activity, activity.window)
        val field = SEditText(activity)
        field.onTextContextMenuItem(android.R.id.paste)

        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        assertEquals("secret", field.text.toString())
    }

    @Test(expected = EMMException::class)
    fun aPolicyThatCannotBeHadIsThrown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DataControls.setScreenCapture(activity, activity.window)
    }
}
