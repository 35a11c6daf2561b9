package com.lansabex.emm.emmagent.core.event.system;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * The device entered or left its idle (doze) mode.
 */
public interface DeviceIdleModeEventListener extends EventListener {
	@Event(header = { "System", "DeviceIdleMode" })
	void onDeviceIdleModeChanged(@EventExtra(name = "DeviceIdleMode") boolean deviceIdleMode);
}
