package com.lansabex.emm.emmagent.core.event.internal.agent;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * The device's boot and the user's unlock, raised from the system broadcasts the agent receives.
 */
public interface EMMBootAwareEventListener extends EventListener {

	@Event(header = "Agent")
	default void onEmmLockedBootCompleted() {
	}

	@Event(header = "Agent", broadcast = "com.lansabex.emm.emmagent.intent.action.BOOT_COMPLETED")
	default void onEmmBootCompleted() {
	}

	@Event(header = "Agent", broadcast = "com.lansabex.emm.emmagent.intent.action.USER_UNLOCKED")
	default void onEmmUserUnlocked() {
	}
}
