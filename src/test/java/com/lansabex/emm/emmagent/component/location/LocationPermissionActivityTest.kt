package com.lansabex.emm.emmagent.component.location

import android.Manifest
import android.view.View
import android.widget.TextView
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPermissionActivityTest {
    private val app = RuntimeEnvironment.getApplication().also { ContextHolder.attach(it) }

    @Test
    fun asksForeGroundThenBackgroundLocationAndFinishesWhenAllAreGranted() {
        val controller = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup()
        val activity = controller.get()
        val text = activity.findViewById<TextView>(R.id.location_permission_textview)
        assertEquals(activity.getString(R.string.allow_permission_detail), text.text)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(activity.getString(R.string.dont_allow_background_permission_detail), text.text)
        val button = activity.findViewById<View>(R.id.location_permission_button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val background = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), background.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        activity.onRequestPermissionsResult(background.requestCode, background.requestedPermissions, intArrayOf(0))
        assertTrue(activity.isFinishing)
    }
}
