package com.lansabex.emm.emmagent.core.support.view

import android.app.Activity
import android.content.Intent
import appcontext.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommandActivityTest {

    @Test
    fun runsTheUninstallCommandItIsHandedAndClosesOnTheResult() {
        val context = RuntimeEnvironment.getApplication()
        ContextHolder.attach(context)

        CommandActivity.launchUninstall("com.example.app")
        val command = shadowOf(context).nextStartedActivity
        val activity = Robolectric.buildActivity(CommandActivity::class.java, command).create().get()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, started.intent.action)
        assertEquals("package:com.example.app", started.intent.dataString)
        assertEquals(11, started.requestCode)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closesWhenNoLocationResolutionIsPending() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        CommandActivity.pendingResolution = null
        val command = Intent(RuntimeEnvironment.getApplication(), CommandActivity::class.java)
            .putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", "RequestLocationHighAccuracy")
        assertTrue(Robolectric.buildActivity(CommandActivity::class.java, command).create().get().isFinishing)
    }
}
