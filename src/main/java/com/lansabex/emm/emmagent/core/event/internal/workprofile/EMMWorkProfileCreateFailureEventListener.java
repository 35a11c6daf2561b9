package com.lansabex.emm.emmagent.core.event.internal.workprofile;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * A work profile (Knox container) could not be created.
 */
public interface EMMWorkProfileCreateFailureEventListener extends EventListener {

	@Event(header = "WorkProfile")
	default void onKnoxContainerCannotCreate(@EventExtra(name = "Title") String title,
			@EventExtra(name = "Error") EmmErrorCode emmError) {
	}
}
