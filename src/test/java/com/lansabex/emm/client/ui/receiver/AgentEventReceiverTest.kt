package com.lansabex.emm.client.ui.receiver

import AGENT.event.EventDispatcher
import AGENT.event.NotificationEvent
import AGENT.preference.PreferenceStore
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.lansabex.emm.client.ui.service.ClientEventWorker
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The agent's events as the client takes them: through the receivers EMMClient registers. */
@RunWith(RobolectricTestRunner::class)
class AgentEventReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun agentEvent(action: String, vararg extras: Pair<String, String>) {
        val intent = Intent("com.lansabex.emm.emmagent.intent.action.$action")
        for ((key, value) in extras) intent.putExtra(key, value)
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deviceCommandRequestRunsTheClientCommandAsAWorkerJob() {
        // Robolectric starts no content provider: WorkManager starts through the manifest's androidx.startup provider here.
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        }
        agentEvent("GET_DEVICE_COMMAND_REQUESTED")
        val jobs = WorkManager.getInstance(app).getWorkInfosByTag(ClientEventWorker::class.java.name).get()
        assertEquals(1, jobs.size)
    }

    @Test
    fun pushMessageReachesTheClientEventBus() {
        val received = mutableListOf<NotificationEvent>()
        EventDispatcher.registrar().events().ofType(NotificationEvent::class.java).observeOn(Schedulers.trampoline())
            .subscribe({ received += it }, {}, {})
        agentEvent("CLIENT_PUSH_MESSAGE_RECEIVED", "com.lansabex.emm.emmagent.intent.extra.NOTIFICATION_ID" to "n-7")
        assertEquals(8, received.single().resultCode())
        assertEquals("n-7", received.single().resultData())
    }

    @Test
    fun profileUpdateReportIsKept() {
        agentEvent("PROFILE_UPDATE_REPORTED")
        assertTrue(PreferenceStore.getBoolean("PROFILE_UPDATE_REPORTED"))
    }
}
