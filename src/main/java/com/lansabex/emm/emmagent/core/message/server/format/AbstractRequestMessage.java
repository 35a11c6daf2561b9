/*
 * Base for request messages; adds nothing beyond AbstractMessage and RequestMessage.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

public abstract class AbstractRequestMessage extends AbstractMessage implements RequestMessage{

  protected AbstractRequestMessage(){}

}
