package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn

import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.genericvpn.KnoxGenericVpnConfigurationInventoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnoxGenericVpnConfigurationEntityTest {

    private fun configuration(json: String) = EntityFormatter.populate(json, KnoxGenericVpnConfigurationEntity())

    @Test
    fun configurationFromServerIsReadWithItsInstallCaseAndInventory() {
        val vpn = configuration("""{"Id":"vpn-1","Vendor":"F5","VendorPackageName":"net.example.vpn","FipsMode":"Enable"}""")

        assertEquals(VpnVendor.F5, vpn.vendor)
        assertEquals(FipsMode.ENABLE, vpn.fipsMode)
        assertEquals(InstallCase.SILENT_CASE_2, vpn.installCase)
        assertEquals(4, vpn.installPriority)
        assertEquals(KnoxGenericVpnConfigurationInventoryEntity::class.java, vpn.configurationInventoryCls)
    }

    @Test
    fun otherVendorsOrNoVendorInstallNonSilently() {
        assertEquals(InstallCase.NON_SILENT, configuration("""{"Vendor":"Juniper","CaCertificate":{"CaCertificateId":"ca-1"}}""").installCase)
        assertEquals(InstallCase.NON_SILENT, configuration("""{"Vendor":"Cisco"}""").installCase)
        assertEquals(InstallCase.NON_SILENT, configuration("""{}""").installCase)
    }

    @Test
    fun juniperWithoutCertificatesInstallsSilently() {
        assertEquals(InstallCase.SILENT_CASE_2, configuration("""{"Vendor":"Juniper"}""").installCase)
    }
}
