package com.lansabex.emm.emmagent.core.message.server;

import com.lansabex.emm.emmagent.core.controller.ClassRegistry;
import com.lansabex.emm.emmagent.core.message.server.format.Message;

/**
 * Makes the server message of a format (request, response, device command) in a message version:
 * the agent's message class of that format whose MessageType names the version.
 */
public final class MessageFactory {

    /** Null when no message of the format is in that version. */
    public <T extends Message> T createMessage(MessageVersion version, Class<T> format) {
        for (Class<? extends T> message : ClassRegistry.findSubclasses(format)) {
            MessageType type = message.getAnnotation(MessageType.class);
            if (type != null && type.version() == version) {
                try {
                    return message.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
