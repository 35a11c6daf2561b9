package AGENT.event

/** The sign-in step that an event of the sign-in view models comes from. */
enum class EventSource { ROUTING, SERVICE_PROVISION, CHECK_SERVICE_MODE, EULA, CHECK_PERMISSION, PROVISION, WEB_AUTHENTICATION }
