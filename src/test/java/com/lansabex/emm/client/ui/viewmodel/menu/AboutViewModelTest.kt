package com.lansabex.emm.client.ui.viewmodel.menu

import AGENT.event.EventDispatcher
import common.ClientEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutViewModelTest {
    @Test
    fun theUpdateCheckOfAClientThatGooglePlayDidNotInstallReportsNoUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // Installed by hand, not by Google Play: Play can't update it.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.packageinstaller", "com.android.packageinstaller")
        val received = mutableListOf<ClientEvent>()
        val events = EventDispatcher.registrar().events().ofType(ClientEvent::class.java).subscribe({ received += it }, {}, {})

        AboutViewModel(app).onResume()
        events.dispose()

        assertEquals(0, received.single { it.eventType == 6002 }.eventValue)
    }
}
