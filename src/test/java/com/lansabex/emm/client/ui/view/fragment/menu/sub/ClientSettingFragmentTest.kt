package com.lansabex.emm.client.ui.view.fragment.menu.sub

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.firebase.provider.FirebaseInitProvider
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException

/** The client settings in the sub screen: offline unenrollment opens the close-service screen, through the host's EMMClientActivity. */
@RunWith(RobolectricTestRunner::class)
class ClientSettingFragmentTest {
    @Test
    fun offlineUnenrollmentOpensTheCloseServiceScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EMMClientSubActivity::class.java).putExtra("EMMClientSubActivityKey", 3)
        val sub = Robolectric.buildActivity(EMMClientSubActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        sub.findViewById<View>(R.id.setting_account_offline_unenrollment).performClick()

        assertEquals(CloseServiceActivity::class.java.name, shadowOf(sub).nextStartedActivity?.component?.className)
    }

    @Test
    fun refreshingThePushTokenAsksFirebaseForANewTokenAndTheScreenStays() {
        // Firebase's token request goes out through a proxy on this machine, which only reads it. The
        // proxy setting stays for the rest of the run: the library's own threads may try again.
        val proxy = ServerSocket(0, 5, InetAddress.getLoopbackAddress()).apply { soTimeout = 100 }
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", proxy.localPort.toString())
        // The platform creates the manifest's providers at start, which Robolectric leaves to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EMMClientSubActivity::class.java).putExtra("EMMClientSubActivityKey", 3)
        val sub = Robolectric.buildActivity(EMMClientSubActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        sub.findViewById<View>(R.id.setting_refresh_push_token).performClick()

        // The token is asked for once the old one is dropped, on the main thread.
        val deadline = System.currentTimeMillis() + 20_000
        var connection: Socket? = null
        while (connection == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            connection = try { proxy.accept() } catch (e: SocketTimeoutException) { null }
        }
        val request = proxy.use { connection!!.use { it.getInputStream().bufferedReader().readLine() } }
        assertTrue(request, request.startsWith("CONNECT firebaseinstallations.googleapis.com:443"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sub.isFinishing)
    }
}
