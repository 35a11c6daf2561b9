package com.lansabex.emm.emmagent.component.location

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreeCollectionLocationActivityTest {
    @Test
    fun refusingKeepsTheDenialAndClosesTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AgreeCollectionLocationActivity::class.java)
            .putExtra("UpdateLocationOptInCallingType", "DeviceCommand")
        val activity = Robolectric.buildActivity(AgreeCollectionLocationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.fragments.single() as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        val deadline = System.currentTimeMillis() + 5_000
        val store = AgentController.getEntityStore()
        while (store.getEntity(DeviceInformationInventoryEntity::class.java).collectLocationAgreementState == null &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(CollectLocationAgreementState.USER_DENIAL, store.getEntity(DeviceInformationInventoryEntity::class.java).collectLocationAgreementState)
    }
}
