package com.lansabex.emm.client.ui.view.fragment.menu.sub

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import appcontext.ContextHolder
import com.lansabex.emm.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextViewerFragmentTest {
    @Test
    fun showsTheRestrictedRightsText() {
        ContextHolder.attach(RuntimeEnvironment.getApplication()) // what EMMClient.onCreate does
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TextViewerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val text = fragment.requireView().findViewById<TextView>(R.id.opensource_licenses_content).text
        assertEquals(activity.getString(R.string.restricted_rights), text.toString())
    }
}
