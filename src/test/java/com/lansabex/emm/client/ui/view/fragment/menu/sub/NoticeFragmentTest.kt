package com.lansabex.emm.client.ui.view.fragment.menu.sub

import AGENT.preference.PreferenceStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansabex.emm.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NoticeFragmentTest {
    private fun open(): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NoticeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        // The view model's reply comes back through a background scheduler.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if (view.findViewById<View>(R.id.notice_empty_layout).visibility == View.VISIBLE ||
                view.findViewById<View>(R.id.notice_content_area_layout).visibility == View.VISIBLE) return view
            Thread.sleep(20)
        }
        return view
    }

    @Test
    fun showsTheHeldNoticeOrThatThereIsNone() {
        PreferenceStore.putString("CLIENT_NOTICE_TITLE", "Maintenance")
        PreferenceStore.putString("CLIENT_NOTICE_MESSAGE", "Tonight at 10")
        val held = open()
        assertEquals(View.VISIBLE, held.findViewById<View>(R.id.notice_content_area_layout).visibility)
        assertEquals(View.GONE, held.findViewById<View>(R.id.notice_empty_layout).visibility)

        PreferenceStore.remove("CLIENT_NOTICE_TITLE")
        PreferenceStore.remove("CLIENT_NOTICE_MESSAGE")
        val none = open()
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.notice_empty_layout).visibility)
        assertEquals(View.GONE, none.findViewById<View>(R.id.notice_content_area_layout).visibility)
    }
}
