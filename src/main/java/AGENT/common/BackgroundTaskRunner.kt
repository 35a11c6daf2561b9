package AGENT.common

import java.util.concurrent.Executors

/** Runs the client's short tasks off the main thread, one after another. */
object BackgroundTaskRunner {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: () -> Any?) {
        executor.execute { task() }
    }
}
