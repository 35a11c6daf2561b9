package com.lansabex.emm.emmagent

import android.app.Activity
import android.os.Looper
import androidx.startup.InitializationProvider
import com.lansabex.emm.emmagent.core.controller.AgentController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The agent's foreground tracker follows the process lifecycle: on while a screen is shown, off once none is.
 * The process lifecycle and the startup state are process-wide, so this test runs in a sandbox of its own
 * (another test's application would hold them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.startup"])
class EmmAppTest {

    @Test
    fun followsAScreenShownAndStopped() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric starts no content provider: the manifest's androidx.startup provider starts here, as at the process's start
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AgentController.launchDirectly)

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(AgentController.launchDirectly)

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(AgentController.launchDirectly)
    }
}
