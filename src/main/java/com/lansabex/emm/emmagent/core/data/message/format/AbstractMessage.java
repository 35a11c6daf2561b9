/*
 * Base for message entities: it takes the message version from the MessageType annotation on the
 * concrete class and holds the command body. The annotation is mandatory, because the constructor
 * fetches it at once, so creating a subclass without it throws MessageAnnotationMissingException
 * before any other use.
 */
package com.lansabex.emm.emmagent.core.data.message.format;

import AGENT.message.MessageVersion;
import AGENT.message.MessageAnnotationMissingException;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntity;
import com.lansabex.emm.emmagent.core.data.message.MessageType;

/**
 * Abstract super class of {@link Message}.
 *
 */
public abstract class AbstractMessage extends AbstractEntity implements Message {

    /**
     * Cached after the first successful lookup, and marked FieldIgnore like the other non-data
     * fields.
     */
    @FieldIgnore
    private MessageType messageAnnotation;

    @FieldType("Body")
    protected CommandEntity body;

    AbstractMessage() {
        this.getMessageAnnotation();
    }

    /**
     * Returns annotation for entity.
     *
     * @return {@link MessageType}
     */
    private MessageType getMessageAnnotation() {
        if (this.messageAnnotation == null) {
            this.messageAnnotation = this.getClass().getAnnotation(MessageType.class);
            if (this.messageAnnotation == null) {
                throw new MessageAnnotationMissingException();
            }
        }

        return this.messageAnnotation;
    }

    /**
     * Protected, so only subclasses and this package can replace the body. getBody returns this
     * same reference.
     */
    protected void setBody(CommandEntity body) {
        this.body = body;
    }

    @Override
    public MessageVersion getVersion() {
        return this.getMessageAnnotation().version();
    }

    @Override
    public CommandEntity getBody() {
        return this.body;
    }
}
