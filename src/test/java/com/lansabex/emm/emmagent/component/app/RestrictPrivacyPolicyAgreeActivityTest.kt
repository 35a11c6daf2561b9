package com.lansabex.emm.emmagent.component.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.ui.screen.overlay.pp.PrivacyPolicyAgreeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RestrictPrivacyPolicyAgreeActivityTest {
    @Test
    fun theDialogAsksForTheAgreementAndItsButtonOpensTheAgreementScreen() {
        val activity = Robolectric.buildActivity(RestrictPrivacyPolicyAgreeActivity::class.java).setup().get()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.PrivacyPolicy_Message), shadowOf(dialog).message.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PrivacyPolicyAgreeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
