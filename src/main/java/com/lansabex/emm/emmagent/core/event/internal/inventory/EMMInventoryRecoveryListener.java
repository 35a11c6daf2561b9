package com.lansabex.emm.emmagent.core.event.internal.inventory;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * The recovery of the agent's inventory data: asked for, then completed.
 */
public interface EMMInventoryRecoveryListener extends EventListener {

	@Event(header = "Inventory")
	default void onRequestRecoveryInventory() throws Throwable {
	}

	@Event(header = "Inventory")
	default void onInventoryDataRecoveryCompleted() throws Throwable {
	}
}
