package com.lansabex.emm.emmagent.ui.screen.enrollment.oobe

import AGENT.preference.PreferenceStore
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Looper
import android.os.PersistableBundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetProvisioningModeActivityTest {
    @Test
    fun theChosenWorkProfileModeGoesBackWithTheAdminExtras() {
        ContextHolder.attach(RuntimeEnvironment.getApplication()) // what EMMClient.onCreate does
        val extras = PersistableBundle().apply { putString("ServerUrl", "https://127.0.0.1") }
        val intent = Intent(DevicePolicyManager.ACTION_GET_PROVISIONING_MODE)
            .setClass(RuntimeEnvironment.getApplication(), GetProvisioningModeActivity::class.java)
            .putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, extras)
        val activity = Robolectric.buildActivity(GetProvisioningModeActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val button = find(root, activity.getString(R.string.provisioning_mode_work_profile))!!
        button.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE, result.getIntExtra(DevicePolicyManager.EXTRA_PROVISIONING_MODE, -1))
        assertEquals("https://127.0.0.1", result.getParcelableExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, PersistableBundle::class.java)!!.getString("ServerUrl"))
        assertEquals("PO", PreferenceStore.getString("NEW_PROVISION_MODE"))
    }

    /** The clickable node that holds [text] or whose child does. */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        val texts = (listOf(node) + node.children).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && text in texts) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }
}
