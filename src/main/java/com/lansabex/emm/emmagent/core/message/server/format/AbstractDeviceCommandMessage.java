/*
 * Base for device-control messages, adding no state or behaviour to AbstractMessage.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

public abstract class AbstractDeviceCommandMessage extends AbstractMessage implements DeviceCommandMessage {

  protected AbstractDeviceCommandMessage(){}

}
