package com.lansabex.emm.emmagent.core.message.server;

import com.lansabex.emm.emmagent.core.message.server.format.Message;
import com.lansabex.emm.emmagent.core.message.server.v1.DeviceCommandMessageVersion1;
import com.lansabex.emm.emmagent.core.message.server.v1.RequestMessageVersion1;
import com.lansabex.emm.emmagent.core.message.server.v1.ResponseMessageVersion1;

/**
 * Makes the server message of a format (request, response, device command) in a message version:
 * the message class of that format whose MessageType names the version.
 */
public final class MessageFactory {

    private static final Class<?>[] MESSAGES = {
            RequestMessageVersion1.class, ResponseMessageVersion1.class, DeviceCommandMessageVersion1.class};

    /** Null when no message of the format is in that version. */
    public <T extends Message> T createMessage(MessageVersion version, Class<T> format) {
        for (Class<?> message : MESSAGES) {
            MessageType type = message.getAnnotation(MessageType.class);
            if (format.isAssignableFrom(message) && type != null && type.version() == version) {
                try {
                    return format.cast(message.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
