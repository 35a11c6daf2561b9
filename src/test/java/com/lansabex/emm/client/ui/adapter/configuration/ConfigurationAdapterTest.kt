package com.lansabex.emm.client.ui.adapter.configuration

import AGENT.configuration.ConfigurationManagerFactory.ConfigurationArea
import AGENT.inventory.InventoryService
import android.widget.FrameLayout
import android.widget.TextView
import com.lansabex.emm.client.R
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateState
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationState
import com.lansabex.emm.emmagent.core.profile.general.configuration.RemovableMode
import com.lansabex.emm.emmagent.service.general.configuration.wifi.WiFiConfigurationEntity
import com.lansabex.emm.emmagent.service.general.inventory.configuration.adcs.AdcsCertificateInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.configuration.wifi.WiFiConfigurationInventoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigurationAdapterTest {
    @Test
    fun listsTheHeldConfigurationWithItsActionAndCertificateNotice() {
        InventoryService.getEntity(WiFiConfigurationInventoryEntity::class.java).deltaList.add(WiFiConfigurationEntity().apply {
            id = "7"; name = "Office Wi-Fi"; state = ConfigurationState.INSTALLED; removable = RemovableMode.DISALLOW
        })
        InventoryService.getEntity(AdcsCertificateInventoryEntity::class.java).adcsCertificateMap["wifi-7"] =
            AdcsCertificateEntity().apply {
                parentConfigurationId = "7"; issuedDate = "2020-01-01T00:00:00.000Z"; expirationDate = "2021-01-01T00:00:00.000Z"
                certificateState = AdcsCertificateState.NORMAL // recomputed from the dates: expired
            }
        val context = RuntimeEnvironment.getApplication()
        val adapter = ConfigurationAdapter(context, 0,
            arrayListOf(ConfigurationItem("7", ConfigurationArea.GENERAL, "WiFiConfiguration")), {})

        val row = adapter.getView(0, null, FrameLayout(context))
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals("Office Wi-Fi", text(R.id.setting_list_item_title))
        assertEquals(context.getString(R.string.configuration_item_icon_title_wifi), text(R.id.setting_list_item_img))
        // Installed: the button offers removal, dimmed since the configuration may not be removed.
        assertEquals(context.getString(R.string.setting_delete), text(R.id.setting_list_item_btn))
        assertEquals(0.3f, row.findViewById<TextView>(R.id.setting_list_item_btn).alpha)
        assertEquals(context.getString(R.string.configuration_adcs_expired), text(R.id.setting_list_item_content))
    }
}
