package com.lansabex.emm.emmagent.core.event.internal.message;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * Raised as the message processor starts and finishes a command, and when the server took the
 * report of a created Knox container.
 */
public interface EMMCommandReportEventListener extends EventListener {
	@Event(header = "Command")
	default void onProcessCommandStarted(@EventExtra(name = "Command") String command, @EventExtra(name = "RequestId") String requestId,
			@EventExtra(name = "Code") String code, @EventExtra(name = "Type") String commandType) {
	}

	@Event(header = "Command")
	default void onProcessCommandFinished(@EventExtra(name = "Command") String command, @EventExtra(name = "RequestId") String requestId,
			@EventExtra(name = "Code") String code, @EventExtra(name = "Result") String result, @EventExtra(name = "ErrorType") String errorType,
			@EventExtra(name = "StatusCode") int statusCode, @EventExtra(name = "Type") String commandType) {
	}

	@Event(header = "Knox")
	default void onKnoxContainerCreationReported(@EventExtra(name = "ContainerId") String knoxContainerId, @EventExtra(name = "AreaId") int areaId,
			@EventExtra(name = "RequestId") String requestId, @EventExtra(name = "Code") String code, @EventExtra(name = "Result") String result,
			@EventExtra(name = "Detail") String detail, @EventExtra(name = "StatusCode") int statusCode) {
	}
}
