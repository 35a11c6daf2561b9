package com.lansabex.emm.emmagent.component.app

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import com.lansabex.emm.emmagent.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppRunningBlackListRestrictionActivityTest {
    @Test
    fun showsTheBlockedAppAndKeepsBackFromClosingIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppRunningBlackListRestrictionActivity::class.java)
            .putExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME", "com.example.game")
        val activity = Robolectric.buildActivity(AppRunningBlackListRestrictionActivity::class.java, intent).setup().get()
        val text = activity.findViewById<android.view.ViewGroup>(R.id.fragmentContainer).getChildAt(0) as TextView
        assertTrue(text.text.contains(activity.getString(R.string.app_restrict_guide)))
        assertTrue(text.text.contains("com.example.game"))
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
    }
}
