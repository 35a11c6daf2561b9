package com.lansabex.emm.client.ui.view.asynctask.configuration

import AGENT.configuration.ConfigurationManagerFactory
import AGENT.configuration.ConfigurationManagerFactory.ConfigurationArea
import AGENT.inventory.InventoryService
import android.os.Looper
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity
import com.lansabex.emm.emmagent.service.general.configuration.wifi.WiFiConfigurationEntity
import com.lansabex.emm.emmagent.service.general.inventory.configuration.wifi.WiFiConfigurationInventoryEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The configuration screen's install: the task installs the chosen configuration with the password the user gave. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationTaskTest {
    @Test
    fun installsTheChosenConfigurationWithTheUsersPassword() {
        val certificate = UserCertificateEntity()
        InventoryService.getEntity(WiFiConfigurationInventoryEntity::class.java).deltaList.add(WiFiConfigurationEntity().apply {
            id = "12"; name = "Office Wi-Fi"; userCertificate = certificate
        })
        val manager = ConfigurationManagerFactory.getManager(ConfigurationArea.GENERAL)
        // The screen lists each kind of configuration once (its classes are found once, however many class roots hold them).
        assertEquals(1, manager.getCodes().count { it == "WiFiConfiguration" })
        // Listed, offered for install, and its certificate came without a password: the screen asks for one.
        assertTrue("12" in manager.getEntities("WiFiConfiguration").map { (it as WiFiConfigurationEntity).id })
        assertTrue(manager.isInstallable("WiFiConfiguration", "12") && manager.needsPassword("WiFiConfiguration", "12"))

        ConfigurationTask(RuntimeEnvironment.getApplication(),
            ConfigurationTaskData(ConfigurationTaskType.GENERAL_INSTALL, "WiFiConfiguration", "12", "secret")).execute().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Installed", manager.getState("WiFiConfiguration", "12"))
        assertTrue(certificate.hasPassword())
    }
}
