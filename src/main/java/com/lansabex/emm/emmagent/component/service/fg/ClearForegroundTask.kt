/*
 * Scheduled task that removes only the foreground types that carry a timeout.
 */
package com.lansabex.emm.emmagent.component.service.fg

internal object ClearForegroundTask : Runnable {
    override fun run() {
        EmmAgentForegroundService.clearForegroundTypes(true)
    }
}
