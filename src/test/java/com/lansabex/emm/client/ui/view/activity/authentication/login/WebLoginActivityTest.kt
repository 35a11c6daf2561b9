package com.lansabex.emm.client.ui.view.activity.authentication.login

import AGENT.preference.PreferenceStore
import android.net.Uri
import android.webkit.WebView
import com.lansabex.emm.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebLoginActivityTest {
    @Test
    fun opensTheSignInPageOfTheLookupHostWithTheSavedUser() {
        PreferenceStore.putString("CRS_HOST", "crs.example.test")
        PreferenceStore.putString("TENANT_ID", "tenant1")
        PreferenceStore.putString("USER_ID", "user1")
        PreferenceStore.putString("ALLOW_MODIFY_USER_ID_FIELD", "Disallow")
        val activity = Robolectric.buildActivity(WebLoginActivity::class.java).setup().get()

        val url = Uri.parse(shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("crs.example.test", url.host)
        assertEquals("/crs/auth/login.do", url.path)
        assertEquals("user1@tenant1", url.getQueryParameter("loginHint"))
        assertEquals("false", url.getQueryParameter("editUserId"))
        assertEquals("WEB_LOGIN_IN_PROGRESS", PreferenceStore.getString("WEB_LOGIN_STAGE"))
    }
}
