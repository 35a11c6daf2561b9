package com.lansabex.emm.emmagent.core.api

import android.content.Intent
import android.content.pm.PackageInfo
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity
import com.lansabex.emm.emmagent.service.general.configuration.wifi.WiFiConfigurationEntity
import com.lansabex.emm.emmagent.service.general.inventory.configuration.knox.KnoxContainerInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.configuration.wifi.WiFiConfigurationInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.emmagent.service.knox.configuration.wifi.KnoxWiFiConfigurationEntity
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.wifi.KnoxWiFiConfigurationInventoryEntity
import com.lansabex.emm.setEnrollmentState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder

/** The agent API through its bound binder: it answers a caller, and refuses one it does not vouch for; and its implementation alone. */
@RunWith(RobolectricTestRunner::class)
class EMMAgentAPIServiceTest {

    private fun bind(): EMMAgentAPI =
        EMMAgentAPI.Stub.asInterface(Robolectric.setupService(EMMAgentAPIService::class.java).onBind(Intent()))

    @Test
    fun answersWhetherTheDeviceIsEnrolled() {
        val api = bind()
        setEnrollmentState(EnrollmentState.ENROLLED)

        val reply = JSONObject(api.isEnrolled())

        assertEquals(reply.toString(), "Success", reply.getString("Result"))
        assertEquals("Enrolled", reply.getJSONObject("ObjectData").getString("Enrolled"))
    }

    @Test
    fun refusesAnAppWithoutIntegrityEntry() {
        val api = bind()
        setEnrollmentState(EnrollmentState.ENROLLED)
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply { packageName = "com.example.other" })
        packages.setPackagesForUid(4321, "com.example.other")
        ShadowBinder.setCallingUid(4321)

        val reply = JSONObject(api.getPolicy("Current", "Retry", null))

        assertEquals(reply.toString(), "NoPermission", reply.getString("Result"))
    }

    @Test
    fun answersAKnoxConfigurationMapCallWithoutTypesAsOneWithNone() {
        val api = EMMAgentAPIImpl()

        assertEquals(api.getKnoxConfigurationMap("1", arrayOf()), api.getKnoxConfigurationMap("1", null))
    }

    @Test
    fun refusesAKnoxPolicyTypeItDoesNotKnow() {
        val api = bind()
        setEnrollmentState(EnrollmentState.ENROLLED)
        val inventory = AgentController.getInventoryManager()
        val containers = inventory.getInventory(KnoxContainerInventoryEntity::class.java)
        containers.deltaList.add(KnoxAreaProfileEntity().apply { clientId = "1" })
        inventory.save(containers)
        try {
            val reply = JSONObject(api.getKnoxPolicy("Current", "NoSuchPolicy", "1", null))
            assertEquals(reply.toString(), "InvalidParameters", reply.getString("Result"))
        } finally {
            inventory.save(containers.apply { deltaList.clear() })
        }
    }

    @Test
    fun answersTheStoredConfigurationsOfAType() {
        val api = bind()
        setEnrollmentState(EnrollmentState.ENROLLED)
        val inventory = AgentController.getInventoryManager()
        val wifi = inventory.getInventory(WiFiConfigurationInventoryEntity::class.java)
        val knoxWifi = inventory.getInventory(KnoxWiFiConfigurationInventoryEntity::class.java)
        val office = WiFiConfigurationEntity().apply { id = "21"; name = "Office Wi-Fi" }
        val knoxOffice = KnoxWiFiConfigurationEntity().apply { id = "22"; name = "Office Wi-Fi"; knoxContainerId = "1" }
        wifi.deltaList.add(office)
        knoxWifi.deltaList.add(knoxOffice)
        try {
            val general = api.getConfigurationMap(arrayOf("WiFiConfiguration"))
            val knox = api.getKnoxConfigurationMap("1", arrayOf("KnoxWiFiConfiguration"))

            assertTrue(general, general.contains("\"Id\":\"21\""))
            assertTrue(knox, knox.contains("\"Id\":\"22\""))
        } finally {
            wifi.deltaList.remove(office)
            knoxWifi.deltaList.remove(knoxOffice)
        }
    }
}
