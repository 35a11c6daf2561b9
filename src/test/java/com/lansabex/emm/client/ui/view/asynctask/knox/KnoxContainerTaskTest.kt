package com.lansabex.emm.client.ui.view.asynctask.knox

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's workspace tasks: each runs the agent's container function and hands its result to the listener. */
@RunWith(RobolectricTestRunner::class)
class KnoxContainerTaskTest {
    @Test
    fun createAndRemoveReportTheAgentsAnswer() {
        val results = mutableListOf<Pair<KnoxContainerTaskType, String?>>()
        val listener = object : KnoxContainerTaskResultListener {
            override fun onPostExecute(type: KnoxContainerTaskType, resultCode: String?) {
                results += type to resultCode
            }
        }
        val app = RuntimeEnvironment.getApplication()
        for (task in listOf(CreateKnoxContainerTask(app, listener), RemoveKnoxContainerTask(app, listener))) {
            task.execute(0).get()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // No container function runs on this device (not a Knox device): the agent answers so, and the listener hears it.
        assertEquals(listOf(KnoxContainerTaskType.CREATE to "NotSupportProduct", KnoxContainerTaskType.REMOVE to "NotSupportProduct"), results)
    }
}
