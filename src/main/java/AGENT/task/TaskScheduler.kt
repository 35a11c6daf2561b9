package AGENT.task

import android.os.Handler
import android.os.Looper

/** Runs a task later on the main thread. */
object TaskScheduler {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun schedule(task: () -> Unit) {
        handler.post(task)
    }
}
