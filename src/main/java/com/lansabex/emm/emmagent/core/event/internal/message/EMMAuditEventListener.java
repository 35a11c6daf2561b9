package com.lansabex.emm.emmagent.core.event.internal.message;

import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.core.message.server.MessageStage;

import java.util.List;

/**
 * What the server messaging leaves for the audit: the command a report stands for, the transfer's
 * progress, data of a command that did not parse, and the profile update report (which the client
 * hears as PROFILE_UPDATE_REPORTED).
 */
public interface EMMAuditEventListener extends EventListener {
	@Event(header = "Audit")
	default void onAuditCommandInfoSet(@EventExtra(name = "RequestId") String requestId, @EventExtra(name = "From") String from) {
	}

	@Event(header = "Audit")
	default void onSendingMessage(@EventExtra(name = "Command") String command, @EventExtra(name = "Current") long current,
			@EventExtra(name = "Total") long total) {
	}

	@Event(header = "Audit")
	default void onReceivingMessage(@EventExtra(name = "Command") String command, @EventExtra(name = "Current") long current,
			@EventExtra(name = "Total") long total, @EventExtra(name = "Remarks") String remarks) {
	}

	@Event(header = "Audit")
	default void onInvalidCommandDataFound(@EventExtra(name = "Command") String command, @EventExtra(name = "RequestId") String requestId,
			@EventExtra(name = "Code") String code, @EventExtra(name = "Stage") MessageStage stage,
			@EventExtra(name = "Fields") List<String> invalidFields, CommandEntity entity) {
	}

	@Event(header = "Audit", broadcast = "com.lansabex.emm.emmagent.intent.action.PROFILE_UPDATE_REPORTED")
	default void onProfileUpdateReported(@EventExtra(name = "RequestId") String requestId, @EventExtra(name = "Result") String result,
			@EventExtra(name = "ServerErrorCode") String serverErrorCode, @EventExtra(name = "StatusCode") int statusCode) {
	}
}
