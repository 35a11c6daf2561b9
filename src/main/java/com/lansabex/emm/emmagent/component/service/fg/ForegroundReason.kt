package com.lansabex.emm.emmagent.component.service.fg

/** The reasons the message queue keeps the agent in the foreground (EmmAgentForegroundService.manager). */
enum class ForegroundReason(val type: ForegroundType) {
    COMMUNICATION(ForegroundType.COMMUNICATION)
}
