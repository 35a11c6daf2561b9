package com.lansabex.emm.emmagent.ui.screen.lockscreen

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
class LockScreenActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aWeakPasswordKeepsTheScreenWhoseButtonOpensTheProfilePasswordSettings() {
        ContextHolder.attach(app) // what EMMClient.onCreate does
        val intent = Intent(app, LockScreenActivity::class.java)
            .putExtra("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE", "AeProfileOwnerArea")
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains(activity.getString(R.string.work_profile_lock_task_title)))

        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(app).nextStartedActivity.action)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aSufficientPasswordClosesTheScreen() {
        ContextHolder.attach(app)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActivePasswordSufficient(true)
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull { clickable(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
