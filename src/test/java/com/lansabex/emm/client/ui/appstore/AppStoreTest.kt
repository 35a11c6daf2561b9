package com.lansabex.emm.client.ui.appstore

import AGENT.preference.PreferenceStore
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.security.KeyPairGenerator

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStoreTest.PostingWebView::class])
class AppStoreTest {
    /** Keeps what the page was posted, which the framework's WebView shadow drops. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        var postedUrl: String? = null
        var postedData: ByteArray? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            postedUrl = url
            postedData = postData
        }
    }

    @Test
    fun appStoreOpenedFromTheHomeScreenPostsItsDataAndLoadsTheStorePage() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        PreferenceStore.putString("PROVISION_DATA",
            """{"DeviceId":"dev-1","ServerPublicKey":"${Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)}"}""")
        PreferenceStore.putString("TENANT_ID", "tenant-1")
        PreferenceStore.putString("BAS_INDEX_PAGE", "http://localhost/store/index.html")
        val home = Robolectric.buildActivity(EMMClientMainActivity::class.java).setup().get()

        home.runAppStore()
        val store = Robolectric.buildActivity(AppStore::class.java, shadowOf(home).nextStartedActivity).setup().get()

        val page = Shadow.extract<PostingWebView>(store.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("http://localhost/store/index.html", page.postedUrl)
        // The user, device and app data travel encrypted as basData.
        val body = String(page.postedData!!, Charsets.UTF_8)
        assertTrue(body, Regex("deviceId=dev-1&tenantId=tenant-1&basData=[A-Za-z0-9+/=]+").matches(body))
    }
}
