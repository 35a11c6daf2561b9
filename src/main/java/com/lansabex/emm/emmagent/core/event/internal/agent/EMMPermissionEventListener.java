package com.lansabex.emm.emmagent.core.event.internal.agent;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.inventory.agent.PermissionState;

/**
 * Raised once the user answered the agent's runtime-permission requests, with the state of each
 * permission asked for; the agent's inventory keeps them.
 */
public interface EMMPermissionEventListener extends EventListener {

	@Event(header = "Agent")
	default void onDangerousPermissionStateChanged(@EventExtra(name = "States") PermissionState[] states,
			@EventExtra(name = "Permissions") String[] permissions) {
	}
}
