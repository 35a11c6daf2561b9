package com.lansabex.emm.emmagent.component.service.fg

/** The work that holds the agent in the foreground while it runs (EmmAgentForegroundService.tracker). */
enum class ForegroundServiceType(val type: ForegroundType) {
    WEB_SERVICE(ForegroundType.WEB_SERVICE),
    UPDATE_LOCATION(ForegroundType.UPDATE_LOCATION)
}
