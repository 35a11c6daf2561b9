package com.lansabex.emm.emmagent.core.event.sender;

import com.lansabex.emm.emmagent.core.controller.AbstractController;

/**
 * The base of the agent's event sender: a service of the agent that sends the {@link EventSender} events.
 */
public abstract class GoogleAuthenticationEventSenderImpl extends AbstractController implements EventSender {
}
