package com.lansabex.emm.emmagent.core.data.message.format;

import AGENT.entity.Entity;
import AGENT.message.MessageVersion;

import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntity;

/**
 * Super type of all message types.
 *
 */
public interface Message extends Entity {

    /**
     * Returns the command ID of this message.
     *
     * @return command ID
     */
    String getCommandId();

    /**
     * Returns the command name of this message.
     *
     * @return command name
     */
    String getCommandName();

    /**
     * Sets the command ID.
     *
     * @param commandId command ID
     */
    void setCommandId(String commandId);

    /**
     * Returns the message version.
     *
     * @return message version
     */
    MessageVersion getVersion();

    /**
     * Returns the body of this message.
     *
     * @return body
     */
    CommandEntity getBody();
}
