package com.lansabex.emm.client.ui.viewmodel.menu

import android.app.Application
import android.net.ConnectivityManager
import appcontext.ContextHolder
import com.lansabex.emm.client.core.common.ErrorEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClientSettingViewModelTest {
    @Test
    fun refreshWithoutNetworkPostsTheErrorTheSettingsScreenShows() {
        val app: Application = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val model = ClientSettingViewModel(app)
        val events = model.defaultEventBus.test()
        model.dispatch(22)

        events.awaitCount(1)
        assertEquals(5020, (events.values()[0] as ErrorEvent).errorCode)
    }
}
