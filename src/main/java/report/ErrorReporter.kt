package report

import AGENT.task.BackgroundTask
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger

/** Runs a result handler on its own thread named [report]'s caller; what it throws is logged. */
class ErrorReporter(private val handler: Runnable) {
    fun report(name: String) {
        BackgroundTask {
            try {
                handler.run()
            } catch (e: Throwable) {
                ErrorLogger.report(e)
            }
        }.start(name)
    }
}
