package com.lansabex.emm.emmagent.core.controller

/** Raises the agent's events that the client's screens report (see [AgentController.getEventListener]). */
object AgentEventNotifier {
    @JvmStatic
    fun onEmmClientHomeCreated() = AgentController.getEventListener().onEmmClientHomeCreated()

    @JvmStatic
    fun onEmmClientHomeResumed() = AgentController.getEventListener().onEmmClientHomeResumed()

    @JvmStatic
    fun onEmmClientScreenLockPasswordCompleted(completed: Boolean) =
        AgentController.getEventListener().onEmmClientScreenLockPasswordCompleted(completed)
}
