package com.lansabex.emm.emmagent.ui.screen.home.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun thePolicyViewerOfTheClientsHomeOpensTheAgentsHome() {
        val client = Robolectric.buildActivity(EMMClientMainActivity::class.java).setup().get()
        client.runPolicyViewer()
        val intent = shadowOf(client).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(home.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf(home.applicationInfo.loadLabel(home.packageManager).toString()), texts(root))
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
