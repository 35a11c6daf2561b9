package com.lansabex.emm.client.ui.view.fragment.shareddevice

import AGENT.auth.AuthSessionHolder
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The shared device's check-in: an empty field stops it with its error, filled fields check the user in. */
@RunWith(RobolectricTestRunner::class)
class SharedDeviceFragmentTest {
    @Test
    fun checksInOnlyWithUserIdAndPassword() {
        val activity = Robolectric.buildActivity(EMMClientMainActivity::class.java).setup().get()
        val fragment = SharedDeviceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "check-in").commitNow()
        val view = fragment.requireView()
        val userId = view.findViewById<EditText>(R.id.shared_device_user_id_edit)
        val password = view.findViewById<EditText>(R.id.shard_device_password_edit)
        val login = view.findViewById<View>(R.id.shared_device_login_btn)

        login.performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.shared_device_user_id_error_text).visibility)
        assertNull(AuthSessionHolder.getAuthenticationInfo())

        // The buttons stay blocked for 500 ms after a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        userId.setText("kim")
        password.setText("secret")
        login.performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.shared_device_user_id_error_text).visibility)
        // Check-in done (8003) comes back through the view model's bus and clears the fields.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            if (userId.text.isEmpty()) break
            Thread.sleep(20)
        }
        assertEquals("kim", AuthSessionHolder.getAuthenticationInfo()?.userId)
        assertEquals("", userId.text.toString())
        assertEquals("", password.text.toString())
    }
}
