package com.lansabex.emm.emmagent.service.general.configuration.wifi

import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WiFiConfigurationEntityTest {

    @Test
    fun installCaseFollowsSecurityAndCertificates() {
        val wifi = WiFiConfigurationEntity()
        assertEquals(InstallCase.NON_SILENT, wifi.installCase)

        wifi.security = SecurityType.PSK
        wifi.caCertificate = CaCertificateEntity()
        assertEquals(InstallCase.SILENT_CASE_1, wifi.installCase)

        wifi.caCertificate.id = "ca-1"
        assertEquals(InstallCase.SILENT_CASE_2, wifi.installCase)

        wifi.caCertificate = null
        wifi.security = SecurityType.EAP_TLS
        assertEquals(InstallCase.SILENT_CASE_2, wifi.installCase)
    }

    @Test
    fun thePrivateKeyIsMaskedInTheLogText() {
        val wifi = WiFiConfigurationEntity().apply { privateKey = "MIIEvQIBADANBgkq" }
        assertFalse(wifi.toString().contains("MIIEvQIBADANBgkq"))
    }
}
