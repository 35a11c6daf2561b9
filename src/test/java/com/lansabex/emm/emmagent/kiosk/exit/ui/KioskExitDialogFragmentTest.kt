package com.lansabex.emm.emmagent.kiosk.exit.ui

import AGENT.entity.EntityFormatter
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.entity.GeneralAreaProfileEntity
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskPolicyEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KioskExitDialogFragmentTest {

    @Test
    fun theWrongCodeThatReachesTheLimitDisablesTheInputAndNamesThePolicysAction() {
        val policies = AgentController.getEntity(GeneralAreaProfileEntity::class.java).policyMap
        policies["Kiosk"] = EntityFormatter.populate(
            """{"ActionExitKioskAttemptsExceeded":"Disable10Min","ExitKioskFailedAttemptsLimit":"1"}""", KioskPolicyEntity())
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            KioskExitDialogFragment().show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = (activity.supportFragmentManager.fragments.single() as KioskExitDialogFragment).requireDialog()

            val code = dialog.findViewById<EditText>(R.id.code_edit_text)
            code.setText("987654321")
            dialog.findViewById<TextView>(R.id.confirm_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("Too many wrong exit codes. Action: exit code input disabled for 10 minutes",
                dialog.findViewById<TextView>(R.id.error_text).text.toString())
            assertFalse(code.isEnabled)
        } finally {
            policies.remove("Kiosk")
        }
    }
}
