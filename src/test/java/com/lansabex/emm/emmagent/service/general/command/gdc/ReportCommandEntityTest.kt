package com.lansabex.emm.emmagent.service.general.command.gdc

import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.service.general.command.app.AppInstallType
import com.lansabex.emm.emmagent.service.general.inventory.app.InstalledAppEntity
import com.lansabex.emm.emmagent.service.general.inventory.app.PreloadAppType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportCommandEntityTest {

    @Test
    fun appInstallationReportCarriesTheInstalledAppUnderTheGivenId() {
        val app = InstalledAppEntity(null, "store-id", "com.example.mail", "42", "4.2", "Mail", null, null, "1024",
            null, null, null, null, null, PreloadAppType.NONE, "com.android.vending", null, null, null)

        val report = ReportCommandEntity.createAppInstallation("A7", "com.example.mail", AppInstallType.NONE, app)

        // The id given wins over the app's own; fields the app lacks are left out.
        assertEquals(
            """{"BinarySize":"1024","PackageName":"com.example.mail","VersionCode":"42","VersionName":"4.2","Label":"Mail",""" +
                """"PreloadApp":"None","InstalledBy":"com.android.vending","InstallType":"None","AppId":"A7",""" +
                """"ReportType":"REQUEST_THEN_REPORT_APP_INSTALLATION"}""",
            EntityFormatter.format(report)
        )
    }
}
