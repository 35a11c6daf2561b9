package com.lansabex.emm.emmagent.component.lock

import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import event.LockTrigger
import lockstate.DeviceLockEntity
import lockstate.LockState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockDeviceServiceTest {
    @Test
    fun theOverlayShowsWhyAndItsCodeUnlocks() {
        val store = AgentController.getEntityStore()
        store.save(DeviceLockEntity().apply {
            lockState = LockState.LOCKED
            lockTriggers = mutableListOf(LockTrigger.KEEP_ALIVE_EXCEEDED)
            unlockCode = "987654321"
        })
        val service = Robolectric.buildService(UnlockDeviceService::class.java).create().startCommand(0, 1).get()
        assertEquals(service.getString(R.string.lock_trigger_keep_alive), service.messageView.text.toString())

        service.pinInput.setText("987654321")
        assertTrue(service.submitButton.isEnabled)
        service.submitButton.performClick()
        assertEquals(LockState.UNLOCKED, store.getEntity(DeviceLockEntity::class.java).lockState)
        assertEquals(UnlockDeviceService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
    }
}
