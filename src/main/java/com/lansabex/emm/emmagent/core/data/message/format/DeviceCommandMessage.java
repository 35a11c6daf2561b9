package com.lansabex.emm.emmagent.core.data.message.format;

/**
 * Super type of all device command message types.
 *
 */
public interface DeviceCommandMessage extends Message {
    // There is nothing to do here.
}
