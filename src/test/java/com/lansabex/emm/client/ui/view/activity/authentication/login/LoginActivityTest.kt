package com.lansabex.emm.client.ui.view.activity.authentication.login

import AGENT.preference.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Test
    fun withoutASavedUserIdTheSignInGoesToTheWebSignIn() {
        PreferenceStore.putString("TENANT_ID", "tenant1")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(WebLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
