package com.lansabex.emm.emmagent.ui.screen.enrollment

import android.content.Intent
import android.os.Looper
import appcontext.ContextHolder
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.emmagent.ui.screen.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.EnrollmentState
import state.EnrollmentStateValue

@RunWith(RobolectricTestRunner::class)
class EnrollmentActivityTest {
    @Test
    fun opensAtTheEnrollmentStepNamedByItsIntent() {
        ContextHolder.attach(RuntimeEnvironment.getApplication()) // what EMMClient.onCreate does
        val intent = Intent(RuntimeEnvironment.getApplication(), EnrollmentActivity::class.java)
            .putExtra("StartDestination", "Enrollment")
        val activity = Robolectric.buildActivity(EnrollmentActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains(activity.getString(R.string.enrollment_device)))
    }

    @Test
    fun theFinishEventOfItsStateClosesTheScreen() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(EnrollmentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The enrollment pages end the screen through the activity's state.
        ViewModelProvider(activity)[EnrollmentState::class.java].navigationEvent.tryEmit(EnrollmentStateValue.Finish)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
