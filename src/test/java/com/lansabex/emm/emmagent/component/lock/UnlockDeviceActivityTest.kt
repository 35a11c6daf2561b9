package com.lansabex.emm.emmagent.component.lock

import android.app.KeyguardManager
import android.os.Looper
import com.lansabex.emm.emmagent.core.controller.AgentController
import event.LockTrigger
import lockstate.DeviceLockEntity
import lockstate.LockState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockDeviceActivityTest {
    @Test
    fun theAdminsMessageShowsAndTheRightCodeUnlocksTheDevice() {
        val store = AgentController.getEntityStore()
        store.save(DeviceLockEntity().apply {
            lockState = LockState.LOCKED
            lockTriggers = mutableListOf(LockTrigger.ADMIN_TRIGGERED)
            unlockCode = "123456789"
            lockMessage = "Lost device: call IT"
            contact = "5550100"
        })
        // Locked, as a locked device is (Robolectric's keyguard fails a dismiss request without a callback otherwise)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(UnlockDeviceActivity::class.java).setup().get()
        assertEquals("Lost device: call IT", activity.binding.messageView.text.toString())
        assertEquals("5550100", activity.binding.contactView.text.toString())

        activity.pinFields.forEachIndexed { i, field -> field.setText("${i + 1}") }
        assertTrue(activity.binding.unlockButton.isEnabled)
        activity.binding.unlockButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(LockState.UNLOCKED, store.getEntity(DeviceLockEntity::class.java).lockState)
        assertFalse(store.getEntity(DeviceLockEntity::class.java).lockTriggers.isNotEmpty())
    }
}
