/*
 * Listener contract with one no-argument callback, annotated with header "AgentUpdate" and a
 * broadcast action name but with no audit code and no extras.
 */
package com.lansabex.emm.emmagent.core.event.internal.agent;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;

public interface EMMAgentUpdateResourceEventListener extends EventListener {

	@Event(header = "AgentUpdate", broadcast = "com.lansabex.emm.emmagent.intent.action.KM_AGENT_UPDATE_RESOURCE_REMOVED")
	public void onKnoxManageAgentUpdateResourceRemoved();

}
