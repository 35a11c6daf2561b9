package com.lansabex.emm.emmagent.core.event.sender;

import com.lansabex.emm.emmagent.core.controller.ServiceType;

/**
 * The agent's event sender: the service the agent creates from its sender classes.
 */
@ServiceType(code = "EventSender")
public class EventSenderImpl extends LicenseEventSenderImpl {
}
