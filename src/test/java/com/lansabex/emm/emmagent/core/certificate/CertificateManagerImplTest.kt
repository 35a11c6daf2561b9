package com.lansabex.emm.emmagent.core.certificate

import AGENT.storage.DownloadFile
import AGENT.storage.FileType
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.configuration.adcs.AdcsCertificateInventoryEntity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CertificateManagerImplTest {

    private lateinit var manager: CertificateManager

    @Before
    fun startAgent() {
        AgentController.start(RuntimeEnvironment.getApplication(), 1)
        manager = AgentController.getInstance().getService(CertificateManager::class.java)
    }

    @Test
    fun readsDownloadedCertificateBytesAndHandsAPasswordOutOnce() {
        DownloadFile.of(FileType.DOWNLOAD, "ca1").writeBytes(byteArrayOf(1, 2, 3))

        assertArrayEquals(byteArrayOf(1, 2, 3), manager.getCaCertificate(CaCertificateEntity().apply { id = "ca1" }))
        assertNull(manager.getCaCertificate(CaCertificateEntity().apply { id = "missing" }))

        manager.storeUserCertificatePassword("k", "pw")
        assertEquals("pw", manager.getUserCertificatePassword("k"))
        assertNull(manager.getUserCertificatePassword("k"))
    }

    @Test
    fun clearsAdcsCertificatesNoLongerConfiguredAndExpiredOnes() {
        val inventory = AgentController.getInventoryManager().getInventory(AdcsCertificateInventoryEntity::class.java)
        listOf("a", "b", "c").forEach { inventory.adcsCertificateMap[it] = AdcsCertificateEntity() }
        inventory.adcsCertificateMap["b"]!!.apply {
            issuedDate = "2020-01-01T00:00:00.000Z"
            expirationDate = "2021-01-01T00:00:00.000Z"
            certificateState = AdcsCertificateState.NORMAL
        }

        manager.clearRedundantAdcsCertificates(setOf("a", "b"), "")

        assertEquals(setOf("a"), AgentController.getInventoryManager().getInventory(AdcsCertificateInventoryEntity::class.java).adcsCertificateMap.keys)
    }

    @Test
    fun keepsAnAdcsCertificateValidForMoreThanTenDaysUnlessReissued() {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val certificate = AdcsCertificateEntity().apply { expirationDate = format.format(Date(System.currentTimeMillis() + 30L * 86_400_000)) }

        assertEquals(EmmErrorCode.CERTIFICATE_VALID, manager.issueAdcsCertificate("cfg", "", "issuer", "subject", certificate))
        assertNotEquals(EmmErrorCode.CERTIFICATE_VALID, manager.reissueAdcsCertificate("cfg", "", "issuer", "subject", certificate))
    }
}
