package com.lansabex.emm.client.ui.view.fragment.menu.sub

import AGENT.preference.PreferenceStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lansabex.emm.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {
    @Test
    fun showsTheServiceDeskContactsTheDeviceHolds() {
        PreferenceStore.putString("SERVICE_DESK_EMAIL", "desk@example.com")
        PreferenceStore.remove("SERVICE_DESK_PHONE")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SupportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val email = view.findViewById<TextView>(R.id.support_qna_email)
        // The service desk answer comes back through the main thread's scheduler.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if (email.text.isNotEmpty()) return@repeat
            Thread.sleep(20)
        }
        assertEquals("desk@example.com", email.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.support_qna_phone).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.support_qna_layout).visibility)
    }
}
