package com.lansabex.emm.emmagent.core.controller;

import com.lansabex.emm.emmagent.core.event.internal.agent.EMMInitializingEventListener;

/**
 * A service of the agent (a class carrying {@link ServiceType}) that AgentController creates at
 * start and that hears the agent's events.
 */
public interface ServerController extends EMMInitializingEventListener {

    String getCode();

    /** The service's state as text, for the log. */
    String dump();

    @Override
    void onInitStarted();
}
