package com.lansabex.emm.emmagent.core.event;

import com.lansabex.emm.emmagent.core.event.internal.agent.EMMAgentUpdateResourceEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMBootAwareEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMInitializingEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMReadyEventListener;

/**
 * Every event of the agent in one type: what AgentController.getEventListener() hands out. A
 * call on it reaches each registered listener of that event (see EventDispatcher).
 */
public interface AgentEventListener extends EMMInitializingEventListener, EMMReadyEventListener,
		EMMBootAwareEventListener, EMMAgentUpdateResourceEventListener {
}
