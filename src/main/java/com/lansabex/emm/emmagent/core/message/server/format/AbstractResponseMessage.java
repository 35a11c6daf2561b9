/*
 * Base for response messages; adds nothing beyond AbstractMessage and ResponseMessage.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

public abstract class AbstractResponseMessage extends AbstractMessage implements ResponseMessage{


  protected AbstractResponseMessage(){

  }
}
