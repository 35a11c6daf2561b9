package com.lansabex.emm.emmagent.component.service.fg

/**
 * Why the agent runs in the foreground. [value] is how many seconds the type keeps the service up
 * by itself; 0 means until it is stopped.
 */
enum class ForegroundType(val value: Int, val readableName: String) {
    NONE(0, "None"),
    INITIALIZE(60, "Initialize"),
    COMMUNICATION(0, "Communication"),
    WEB_SERVICE(0, "WebService"),
    UPDATE_LOCATION(0, "UpdateLocation")
}
