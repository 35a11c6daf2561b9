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

    @Test
    fun theAnswerToThePermissionRequestsIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CommandActivity::class.java)
            .putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", "RequestPermissions")
        val activity = Robolectric.buildActivity(CommandActivity::class.java, intent).create().get()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, -1, -1))
        assertTrue(activity.isFinishing)

        val fine = """{"PermissionName":"${Manifest.permission.ACCESS_FINE_LOCATION}","State":"Granted"}"""
        val phone = """{"PermissionName":"${Manifest.permission.READ_PHONE_STATE}","State":"Denied"}"""
        var kept = ""
        // The answer is handled on its own thread
        for (i in 0 until 100) {
            kept = EntityFormatter.format(AgentController.getInventoryManager().getInventory(AgentInventoryEntity::class.java))
            if (phone in kept) break
            Thread.sleep(50)
        }
        assertTrue(kept, fine in kept && phone in kept)
    }

    @Test
    fun aRequestWithEverythingGrantedReportsTheStatesAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        val intent = Intent(app, CommandActivity::class.java)
            .putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", "RequestPermissions")
        val activity = Robolectric.buildActivity(CommandActivity::class.java, intent).create().get()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertTrue(activity.isFinishing)

        val phone = """{"PermissionName":"${Manifest.permission.READ_PHONE_STATE}","State":"Granted"}"""
        var kept = ""
        for (i in 0 until 100) {
            kept = EntityFormatter.format(AgentController.getInventoryManager().getInventory(AgentInventoryEntity::class.java))
            if (phone in kept) break
            Thread.sleep(50)
        }
        assertTrue(kept, phone in kept)
    }
}
