package command

import AGENT.entity.EntityFormatter
import android.Manifest
import android.content.Intent
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.support.view.CommandActivity
import com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user's answer to the agent's permission requests lands in the agent's inventory, permission by permission; with nothing left to ask, the states land at once. */
@RunWith(RobolectricTestRunner::class)
class PermissionGrantedHandlerTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The agent's RequestPermissions screen, started as its starter builds the intent. */
    private fun requestPermissions(): CommandActivity {
        val intent = Intent(app, CommandActivity::class.java)
            .putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", "RequestPermissions")
        return Robolectric.buildActivity(CommandActivity::class.java, intent).create().get()
    }

    /** The agent inventory as JSON, once it holds [expected] (the answer is handled on its own thread) or after 5 s. */
    private fun keptInventory(expected: String): String {
        var kept = ""
        for (i in 0 until 100) {
            kept = EntityFormatter.format(AgentController.getInventoryManager().getInventory(AgentInventoryEntity::class.java))
            if (expected in kept) break
            Thread.sleep(50)
        }
        return kept
    }

    @Test
    fun theAnswerToThePermissionRequestsIsKept() {
        val activity = requestPermissions()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, -1, -1))
        assertTrue(activity.isFinishing)

        val fine = """{"PermissionName":"${Manifest.permission.ACCESS_FINE_LOCATION}","State":"Granted"}"""
        val phone = """{"PermissionName":"${Manifest.permission.READ_PHONE_STATE}","State":"Denied"}"""
        val kept = keptInventory(phone)
        assertTrue(kept, fine in kept && phone in kept)
    }

    @Test
    fun aRequestWithEverythingGrantedReportsTheStatesAndFinishes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        val activity = requestPermissions()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertTrue(activity.isFinishing)

        val phone = """{"PermissionName":"${Manifest.permission.READ_PHONE_STATE}","State":"Granted"}"""
        val kept = keptInventory(phone)
        assertTrue(kept, phone in kept)
    }
}
