package com.lansabex.emm.emmagent.service.knox.configuration.wifi

import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnoxWiFiConfigurationEntityTest {

    private fun installCase(json: String) = EntityFormatter.populate(json, KnoxWiFiConfigurationEntity()).installCase

    @Test
    fun anAttachedCertificateMakesAPskNetworkTheSecondSilentCase() {
        assertEquals(InstallCase.SILENT_CASE_1, installCase("""{"Ssid":"corp","Security":"PSK"}"""))
        assertEquals(InstallCase.SILENT_CASE_2, installCase("""{"Ssid":"corp","Security":"PSK","UserCertificate":{"UserCertificateId":""}}"""))
        assertEquals(InstallCase.NON_SILENT, installCase("""{"Ssid":"corp"}"""))
    }
}
