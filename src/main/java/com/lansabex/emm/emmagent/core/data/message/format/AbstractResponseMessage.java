package com.lansabex.emm.emmagent.core.data.message.format;

/**
 * Abstract super class of {@link ResponseMessage}.
 *
 */
public abstract class AbstractResponseMessage extends AbstractMessage implements ResponseMessage {

    protected AbstractResponseMessage() {
        // There is nothing to do here.
    }
}
