package com.lansabex.emm.emmagent.core.data.message.format;

/**
 * Abstract super class of {@link RequestMessage}.
 *
 */
public abstract class AbstractRequestMessage extends AbstractMessage implements RequestMessage {

    protected AbstractRequestMessage() {
        // There is nothing to do here.
    }
}
