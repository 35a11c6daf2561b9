package com.lansabex.emm.emmagent.core.controller;

/**
 * A service of the agent that keeps state on storage: AgentController has it load that state at
 * start, once the service has begun its initialization.
 */
public interface ControllerLifecycle {
    void load();
}
