package com.lansabex.emm.emmagent.ui.screen.kiosk.exit

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.kiosk.KioskInventoryEntity
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskExitStatus
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.emmagent.ui.screen.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KioskExitActivityTest {

    @Test
    fun aWrongCodeShowsAnErrorAndTheOfflineExitCodeExitsTheKiosk() {
        val inventory = AgentController.getEntity(KioskInventoryEntity::class.java)
        inventory.offlineKioskExitCode = "123456789"
        AgentController.save(inventory)
        val activity = Robolectric.buildActivity(KioskExitActivity::class.java).setup().visible().get()

        enter(activity.window.decorView, "987654321")
        assertTrue(texts(root(activity.window.decorView)).contains("The exit code is wrong."))
        assertFalse(activity.isFinishing)

        enter(activity.window.decorView, "123456789")
        assertTrue(activity.isFinishing)
        val after = AgentController.getEntity(KioskInventoryEntity::class.java)
        assertEquals(KioskExitStatus.EXIT, after.exitKioskStatus)
        assertEquals("0", after.currentFailedExitAttempts)
    }

    private fun enter(decor: View, code: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = root(decor)
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        shadowOf(Looper.getMainLooper()).idle()
        nodes(root(decor)).first { texts(it) == listOf("OK") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun root(view: View): SemanticsNode = composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
