package com.lansabex.emm.client.ui.view.fragment.menu.sub

import android.content.Intent
import android.os.Looper
import android.view.View
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
}
