package com.lansabex.emm.client.ui.receiver

import AGENT.preference.PreferenceStore
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import com.lansabex.emm.client.core.manager.mam.ClientDatabase
import com.lansabex.emm.client.core.manager.mam.MamAppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.ClientHolder

/** Package broadcasts as EMMClient's registered PackageReceiver takes them, for an app of the client profile. */
@RunWith(RobolectricTestRunner::class)
class PackageReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun packageBroadcast(action: String, replacing: Boolean = false, packageName: String = "com.example.mail") {
        app.sendBroadcast(Intent(action, Uri.parse("package:$packageName")).putExtra(Intent.EXTRA_REPLACING, replacing))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addedPackageIsStoredReplacedUpdatedAndRemovedDropped() {
        ClientDatabase.INSTANCE = null
        PreferenceStore.putString(ClientHolder.KEY_APPLICATIONS, """[{"AppId":"app-1","PackageName":"com.example.mail"}]""")

        packageBroadcast(Intent.ACTION_PACKAGE_ADDED)
        assertEquals("app-1", MamAppManager.getInstance().getAppInfoByPackage("com.example.mail")?.encodedAppId)

        // An update arrives as an ADDED broadcast that is replacing: the stored row takes the new version.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.mail"; longVersionCode = 8 })
        packageBroadcast(Intent.ACTION_PACKAGE_ADDED, replacing = true)
        assertEquals("8", MamAppManager.getInstance().getAppInfoByPackage("com.example.mail")?.versionCode)

        packageBroadcast(Intent.ACTION_PACKAGE_REMOVED)
        assertNull(MamAppManager.getInstance().getAppInfoByPackage("com.example.mail"))
    }

    @Test
    fun anUpdateOfOneAppKeepsTheRowsOfTheOthers() {
        ClientDatabase.INSTANCE = null
        PreferenceStore.putString(ClientHolder.KEY_APPLICATIONS,
            """[{"AppId":"app-1","PackageName":"com.example.mail"},{"AppId":"app-2","PackageName":"com.example.chat"}]""")
        packageBroadcast(Intent.ACTION_PACKAGE_ADDED)
        packageBroadcast(Intent.ACTION_PACKAGE_ADDED, packageName = "com.example.chat")

        packageBroadcast(Intent.ACTION_PACKAGE_ADDED, replacing = true)

        assertNotNull(MamAppManager.getInstance().getAppInfoByPackage("com.example.mail"))
        assertEquals("app-2", MamAppManager.getInstance().getAppInfoByPackage("com.example.chat")?.encodedAppId)
    }
}
