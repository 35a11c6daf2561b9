package com.lansabex.emm.emmagent.core.controller

/** The agent's components that start it when they are created, each with the start code it reports. */
enum class ComponentKind(val code: Int) {
    DEVICE_OWNER_SERVICE(14),
    PROFILE_OWNER_SERVICE(15),
    PROVISIONING_SUCCESSFUL_ACTIVITY(18),
    APP_FEEDBACK_SERVICE(20)
}
