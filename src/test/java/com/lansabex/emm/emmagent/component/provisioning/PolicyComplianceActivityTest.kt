package com.lansabex.emm.emmagent.component.provisioning

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lansabex.emm.emmagent.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PolicyComplianceActivityTest {
    @Test
    fun thePlatformsPolicyComplianceStepOpensTheScreenWhichShowsTheStepPendingOnceStarted() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(PolicyComplianceActivity::class.java.name, target)

        // Started, not resumed: onResume first calls a class named in the hidden table (not in the tree).
        val activity = Robolectric.buildActivity(PolicyComplianceActivity::class.java, intent.setClassName(app, target)).create().start().get()
        assertEquals(app.getString(R.string.policy_compliance_title), activity.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pending_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.completed_view).visibility)
    }
}
