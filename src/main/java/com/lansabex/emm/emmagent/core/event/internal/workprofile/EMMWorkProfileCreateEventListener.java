package com.lansabex.emm.emmagent.core.event.internal.workprofile;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * A work profile (Knox container) was created.
 */
public interface EMMWorkProfileCreateEventListener extends EventListener {

	@Event(header = "WorkProfile")
	default void onKnoxContainerCreated(@EventExtra(name = "Uuid") String uuid, @EventExtra(name = "ContainerId") int containerId) {
	}
}
