package com.lansabex.emm.client.ui.adapter.home.alert

import AGENT.preference.PreferenceStore
import android.widget.FrameLayout
import android.widget.TextView
import appcontext.ContextHolder
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.enum_.alert.AlertSecureIssueType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AlertSecureIssueAdapterTest {
    @Test
    fun closingAnAlertHidesItForGood() {
        val context = RuntimeEnvironment.getApplication()
        ContextHolder.attach(context)
        val type = AlertSecureIssueType.SECURE_ISSUE_OS_MODIFIED_LOCK_DEVICE
        val adapter = AlertSecureIssueAdapter(context, arrayListOf(AlertSecureIssueItem(type, true)))

        val row = adapter.getView(0, null, FrameLayout(context))
        assertEquals(context.getString(R.string.alert_secure_issue_os_modified_lock_device),
            row.findViewById<TextView>(R.id.alert_secure_issue_message).text.toString())

        row.findViewById<android.view.View>(R.id.alert_secure_issue_close_area).performClick()
        assertEquals(0, adapter.count)
        assertTrue(PreferenceStore.getBoolean("DoNotShowAlertIssue$type"))
    }
}
