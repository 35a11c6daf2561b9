package com.lansabex.emm.emmagent.ui.screen.home.main

import android.os.Looper
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.emmagent.ui.screen.texts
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
}
