package com.lansabex.emm.emmagent.core.event.internal.agent;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity;

/**
 * Raised when the pre-provisioning settings (server address, tenant) change.
 */
public interface EMMPreProvisionEventListener extends EventListener {
	@Event(header = "Agent")
	default void onPreProvisionChanged(PreProvisionInventoryEntity preProvisionInventory) {
	}
}
