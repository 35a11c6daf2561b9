package com.lansabex.emm.emmagent.service.general.command.app

import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.core.message.server.v1.ResponseMessageVersion1
import com.lansabex.emm.emmagent.service.general.function.app.AppUpdate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallAppCommandEntityTest {

    @Test
    fun serverInstallReplyGivesTheCommandAndWhereToDownload() {
        val message = EntityFormatter.populate(
            """{"EMM":{"Header":{"Version":"1"},"Body":{"Command":{"Code":"InstallAppResponse","Parameters":""" +
                """{"AppId":"A7","PackageName":"com.example.mail","VersionCode":"42","Update":"Update"}},""" +
                """"Result":{"Code":"Success"},"Data":{"DownloadUrl":"http://127.0.0.1/mail.apk",""" +
                """"AppIntegrity":[{"PackageName":"com.example.mail","Crc":"c1"}]}}}}""",
            ResponseMessageVersion1()
        )

        val command = message.command as InstallAppCommandEntity
        assertEquals(AppUpdate.UPDATE, command.update)
        assertEquals("InstallApp(AppId: A7, PackageName: com.example.mail, VersionCode: 42)", command.toLogString(null))
        val data = message.data as InstallAppResponseMessageDataEntity
        assertEquals("http://127.0.0.1/mail.apk", data.downloadUrl)
        assertEquals(listOf("com.example.mail"), data.appIntegrityList.map { it.packageName })
    }
}
