package com.lansabex.emm.emmagent.core.event;

import AGENT.trigger.TriggerKind;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMAgentUpdateResourceEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMBootAwareEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMInitializingEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMPermissionEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMReadyEventListener;
import com.lansabex.emm.emmagent.core.event.internal.message.EMMConnectivityEventListener;
import com.lansabex.emm.emmagent.core.event.internal.push.EMMPushMessageEventListener;
import com.lansabex.emm.emmagent.core.event.internal.workprofile.EMMWorkProfileCreateEventListener;
import com.lansabex.emm.emmagent.core.event.internal.workprofile.EMMWorkProfileCreateFailureEventListener;

/**
 * Every event of the agent in one type: what AgentController.getEventListener() hands out. A
 * call on it reaches each registered listener of that event (see EventDispatcher).
 */
public interface AgentEventListener extends EMMInitializingEventListener, EMMReadyEventListener,
		EMMBootAwareEventListener, EMMAgentUpdateResourceEventListener, EMMPushMessageEventListener,
		EMMConnectivityEventListener, EMMWorkProfileCreateEventListener, EMMWorkProfileCreateFailureEventListener,
		EMMPermissionEventListener {

	/**
	 * A command relayed between the primary user and the work profile (see
	 * ManagedProfileCrossCommandActivity); the client gets it with the relay's extras.
	 */
	@Event(header = "WorkProfile", broadcast = "com.lansabex.emm.emmagent.intent.action.MANAGED_PROFILE_CROSS_COMMAND_RECEIVED")
	default void onManagedProfileCrossCommandReceived(
			@EventExtra(name = "CommandCode", broadcast = "com.lansabex.emm.emmagent.extra.COMMAND_CODE") String commandCode,
			@EventExtra(name = "Message", broadcast = "com.lansabex.emm.emmagent.extra.MESSAGE") String message,
			@EventExtra(name = "Message2", broadcast = "com.lansabex.emm.emmagent.extra.MESSAGE_2") String message2,
			@EventExtra(name = "Direction", broadcast = "com.lansabex.emm.emmagent.extra.DIRECTION") String direction) {
	}

	/** The client's home screen was created. */
	@Event(header = "Client")
	default void onEmmClientHomeCreated() {
	}

	/** The client's home screen came to the front. */
	@Event(header = "Client")
	default void onEmmClientHomeResumed() {
	}

	/** The user finished (or left) setting the screen lock the client asked for. */
	@Event(header = "Client")
	default void onEmmClientScreenLockPasswordCompleted(@EventExtra(name = "Completed") boolean completed) {
	}

	/** Device-owner provisioning completed; the splash screen that started it closes. */
	@Event(header = "Agent", broadcast = "com.lansabex.emm.emmagent.intent.action.PROVISION_MANAGED_DEVICE_COMPLETED")
	default void onProvisionManagedDeviceCompleted() {
	}

	// called by EmmAgentResourceService
	/** The user asked for the Knox container of that id (from a notification: the trigger); the client hears it. */
	@Event(header = "WorkProfile", broadcast = "com.lansabex.emm.emmagent.intent.action.KNOX_CONTAINER_CREATION_REQUESTED")
	default void onKnoxContainerCreationRequested(@EventExtra(name = "ContainerId") String knoxContainerId,
			@EventExtra(name = "TriggerType") TriggerKind triggerType) {
	}

	/** The user is to agree to the privacy policy; the client hears it. */
	@Event(header = "Agent", broadcast = "com.lansabex.emm.emmagent.intent.action.PRIVACY_POLICY_AGREE")
	default void onRequestPrivacyPolicyAgree() {
	}
}
