package com.lansabex.emm.emmagent.service.general.function.location

import AGENT.w9.PolicyConditionType
import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.lansabex.emm.emmagent.component.service.fg.EmmAgentForegroundService
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState
import com.lansabex.emm.emmagent.service.general.inventory.location.LocationInventoryEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import AGENT.entity.EntityFormatter
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateLocationFunctionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun deviceOwner() {
        val admin = ComponentName(context, "admin.Receiver")
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)).apply {
            setActiveAdmin(admin)
            setDeviceOwner(admin)
        }
        // The agent's store outlives a test: no run in progress, no answer recorded.
        val store = AgentController.getEntityStore()
        store.save(store.getEntity(LocationInventoryEntity::class.java).apply { locationTimeout = null })
        agree(null)
    }

    private fun agree(state: CollectLocationAgreementState?) {
        val store = AgentController.getEntityStore()
        val info = store.getEntity(DeviceInformationInventoryEntity::class.java)
        info.collectLocationAgreementState = state
        store.save(info)
    }

    private fun run() = AgentController.getFunctionExecutor().execute(UpdateLocationFunctionEntity(UpdateLocationType.CURRENT_LOCATION))

    @Test
    fun deviceOwnerAsksForAgreementBeforeCollecting() {
        // No agreement recorded: D19 hands on to the collection, which the missing permission stops.
        assertEquals(PolicyConditionType.PERMISSION_DENIED, run())

        agree(CollectLocationAgreementState.DISABLE)
        assertEquals(PolicyConditionType.DISABLE_UPDATING_LOCATION, run())

        agree(CollectLocationAgreementState.WAITING_USER_ANSWER)
        assertEquals(PolicyConditionType.WAITING_FOR_AGREEMENT_UPDATING_LOCAION, run())
        assertEquals(
            "com.lansabex.emm.emmagent.component.location.AgreeCollectionLocationActivity",
            shadowOf(context).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun agreementStartsACollectionThatItsTimeoutEndsKeepingTheTightestFix() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        agree(CollectLocationAgreementState.USER_AGREEMENT)

        assertEquals(PolicyConditionType.SUCCESS, run())
        assertNotNull(AgentController.getEntityStore().getEntity(LocationInventoryEntity::class.java).locationTimeout)
        assertEquals(EmmAgentForegroundService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        // A second request within the minute finds the run in progress.
        assertEquals(PolicyConditionType.ALREADY_UPDATING, run())

        // The location manager hands the run a fix every 10 s, as the run asked
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        for ((i, accuracy) in listOf(40f, 8f, 25f).withIndex()) {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = 37.5 + i / 100.0
                it.longitude = 127.0 - i / 100.0
                it.accuracy = accuracy
                it.time = 1_700_000_000_000 + i * 10_000L
                it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        }

        // A minute on, the run's timeout ends it, and the location inventory keeps its tightest fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val inventory = AgentController.getEntityStore().getEntity(LocationInventoryEntity::class.java)
        assertNull(inventory.locationTimeout)
        assertEquals("""{"Accuracy":"8.0","Latitude":"37.51","Longitude":"126.99","Time":"2023-11-14T22:13:30.000Z"}""",
            EntityFormatter.format(inventory.currentLocation))
    }
}
