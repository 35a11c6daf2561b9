package com.lansabex.emm.emmagent.core.data.message.format;

/**
 * Abstract super class of {@link DeviceCommandMessage}.
 *
 */
public abstract class AbstractDeviceCommandMessage extends AbstractMessage implements
        DeviceCommandMessage {

    protected AbstractDeviceCommandMessage() {
        // There is nothing to do here.
    }
}
