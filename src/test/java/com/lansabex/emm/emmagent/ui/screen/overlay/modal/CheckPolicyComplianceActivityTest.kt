package com.lansabex.emm.emmagent.ui.screen.overlay.modal

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckPolicyComplianceActivityTest {
    @Test
    fun theSystemsComplianceCheckShowsTheModalAndItsButtonClosesIt() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        val intent = Intent("android.app.action.CHECK_POLICY_COMPLIANCE").setClassName(RuntimeEnvironment.getApplication(), CheckPolicyComplianceActivity::class.java.name)
        val controller = Robolectric.buildActivity(CheckPolicyComplianceActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals(activity.getString(R.string.dialog_title_check_policy_compliance), activity.findViewById<TextView>(R.id.alert_dialog_title).text)
        assertEquals(activity.getString(R.string.dialog_message_check_policy_compliance_requested), activity.findViewById<TextView>(R.id.alert_dialog_content).text)

        shadowOf(activity.getSystemService(DevicePolicyManager::class.java)).setActivePasswordSufficient(true)
        controller.pause().resume()
        assertEquals(activity.getString(R.string.dialog_message_check_policy_compliance_in_progress), activity.findViewById<TextView>(R.id.alert_dialog_content).text)
        activity.findViewById<Button>(R.id.alert_dialog_ok).performClick()
        assertTrue(activity.isFinishing)
    }
}
